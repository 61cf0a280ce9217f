/*
 * Turns the current set of video-chat permissions into the screen's ViewState. map first decides a
 * single settings mode, and every per-field helper branches on it. In settings mode the title asks
 * for required permissions, all enabled icons are off, and links appear for denied permissions
 * without rationale. Otherwise the allow-all title is used and icons reflect the granted
 * permissions. The CTA is shown in both modes.
 */
package com.solrolor.bonbon.requestpermission.common

import com.solrolor.bonbon.common.videochat.VideoChatPermissions
import com.solrolor.bonbon.common.videochat.VideoChatPermissions.VideoChatPermission
import com.solrolor.bonbon.permission.model.Permission.CAMERA
import com.solrolor.bonbon.permission.model.Permission.GPS
import com.solrolor.bonbon.permission.model.Permission.RECORD_AUDIO
import com.solrolor.bonbon.requestpermission.RequestPermission.ViewState

class RequestPermissionViewStateMapper(private val requestPermissionTextProvider: RequestPermissionTextProvider) {

    fun map(permissions: Set<VideoChatPermissions.VideoChatPermission>): ViewState {
        // Permissions that are denied and have no rationale to show are the ones this code sends
        // to system settings.
        val permissionWithSettings = permissions.filter { it.granted.not() && it.shouldRequestRationale.not() }
        // Settings mode needs some, but not all, permissions in that state. With camera denied
        // without rationale and the other two granted, 1 < 3 gives true. With all three in that
        // state, 3 < 3 gives false. An empty set also gives false.
        val shouldGoToSettings = permissionWithSettings.isNotEmpty() && permissionWithSettings.size < permissions.size
        val grantedPermission = permissions.filter { it.granted }.toSet()
        return ViewState(
            title = mapTitle(shouldGoToSettings),
            showCameraEnabled = mapShowCameraEnabled(shouldGoToSettings, grantedPermission),
            showCameraGoToSettings = mapShowCameraGoToSettings(shouldGoToSettings, permissions),
            showMicrophoneEnabled = mapShowMicrophoneEnabled(shouldGoToSettings, grantedPermission),
            showMicrophoneGoToSettings = mapShowMicrophoneGoToSettings(shouldGoToSettings, permissions),
            showLocationEnabled = mapShowLocationEnabled(shouldGoToSettings, grantedPermission),
            showLocationGoToSettings = mapShowLocationGoToSettings(shouldGoToSettings, permissions),
            showCTA = mapShowCTA(shouldGoToSettings),
        )
    }

    private fun mapTitle(shouldGoToSettings: Boolean) = when {
        shouldGoToSettings -> requestPermissionTextProvider.titlePermissionRequired()
        else -> requestPermissionTextProvider.titleAllowAll()
    }

    /**
     * In settings mode no enabled icon is shown; otherwise the icon depends on whether CAMERA is
     * among the granted permissions. The microphone and location helpers below follow the same
     * pattern.
     */
    private fun mapShowCameraEnabled(shouldGoToSettings: Boolean, grantedPermission: Set<VideoChatPermission>) = when {
        shouldGoToSettings -> false
        else -> grantedPermission.any { it.permission == CAMERA }
    }

    /**
     * Repeats the no-rationale filter from map, so in settings mode a link appears only for a
     * permission in that list. The microphone and location helpers do the same.
     */
    private fun mapShowCameraGoToSettings(
        shouldGoToSettings: Boolean,
        permissions: Set<VideoChatPermission>
    ) = when {
        shouldGoToSettings.not() -> false
        else -> permissions
            .filter { it.granted.not() && it.shouldRequestRationale.not() }
            .any { it.permission == CAMERA }
    }

    private fun mapShowMicrophoneEnabled(shouldGoToSettings: Boolean, grantedPermission: Set<VideoChatPermission>) =
        when {
            shouldGoToSettings -> false
            else -> grantedPermission.any { it.permission == RECORD_AUDIO }
        }

    private fun mapShowMicrophoneGoToSettings(
        shouldGoToSettings: Boolean,
        permissions: Set<VideoChatPermission>
    ) = when {
        shouldGoToSettings.not() -> false
        else -> permissions
            .filter { it.granted.not() && it.shouldRequestRationale.not() }
            .any { it.permission == RECORD_AUDIO }
    }

    private fun mapShowLocationEnabled(shouldGoToSettings: Boolean, grantedPermission: Set<VideoChatPermission>) =
        when {
            shouldGoToSettings -> false
            else -> grantedPermission.any { it.permission == GPS }
        }

    private fun mapShowLocationGoToSettings(shouldGoToSettings: Boolean, permissions: Set<VideoChatPermission>) =
        when {
            shouldGoToSettings.not() -> false
            else -> permissions
                .filter { it.granted.not() && it.shouldRequestRationale.not() }
                .any { it.permission == GPS }
        }

    /**
     * Returns true whatever the mode, so the CTA group stays visible in both cases.
     */
    private fun mapShowCTA(shouldGoToSettings: Boolean) = true
}
