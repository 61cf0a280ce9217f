/*
 * Builds the camera setup ViewState from the granted permission set and the point count: the
 * CAMERA permission decides whether a blank screen or the profile stream shows, points become
 * text, and UI filters stay off.
 */
package com.solrolor.bonbon.camerasetup.common

import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.videochat.VideoChat

class CameraSetupViewStateMapper {

    /**
     * Both visibility flags come from the same CAMERA check, so exactly one is true; e.g. an empty
     * permission set gives showBlankScreen true and showProfileStream false.
     */
    fun map(
        avatar: String,
        grantedPermissions: Set<VideoChat.Permission>,
        points: Int
    ) = CameraSetup.ViewState(
        showBlankScreen = mapShowBlankScreen(
            isCameraPermissionGranted = mapIsCameraPermissionGranted(grantedPermissions)
        ),
        showProfileStream = mapShowProfileStream(
            isCameraPermissionGranted = mapIsCameraPermissionGranted(grantedPermissions)
        ),
        points = mapPoints(points),
        showUiFilters = mapShowUiFilters()
    )

    private fun mapPoints(points: Int): String = points.toString()

    private fun mapIsCameraPermissionGranted(grantedPermission: Set<VideoChat.Permission>): Boolean =
        grantedPermission.contains(VideoChat.Permission.CAMERA)

    private fun mapShowBlankScreen(isCameraPermissionGranted: Boolean) = !isCameraPermissionGranted

    private fun mapShowProfileStream(isCameraPermissionGranted: Boolean) = isCameraPermissionGranted

    private fun mapShowUiFilters() = false
}
