/*
 * Handles the allow-all tap by asking the permission manager for every video chat permission not
 * yet granted, completing once the request returns. If the request reports a permanent denial, it
 * sends the user to the app's system settings page instead. Work is subscribed on the io
 * scheduler, and completion is observed on main.
 */
package com.solrolor.bonbon.videochat.allowaccess.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.action.RequestPermission
import com.solrolor.bonbon.permission.model.Permission
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.videochat.VideoChat
import com.solrolor.bonbon.videochat.allowaccess.AllowAccess
import com.solrolor.bonbon.videochat.allowaccess.common.AllowAccessNavigator
import com.solrolor.bonbon.videochat.allowaccess.ui.AllowAccessFragment
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository
import io.reactivex.Completable

class AllowAllClickInteractor(
    private val allowAccessFragment: AllowAccessFragment,
    private val allowAccessNavigator: AllowAccessNavigator,
    private val permissionRepository: PermissionRepository,
    private val permissionManager: PermissionManager,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<AllowAccess.Interaction.AllowAllClick> {

    override fun execute(input: AllowAccess.Interaction.AllowAllClick): Completable =
        completable()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())

    private fun completable() = Completable.create { emitter ->
        val activity = allowAccessFragment.activity

        when {
            // Completes at once without requesting anything when the fragment has no activity or
            // the activity is finishing, so no permission request is made against a dead activity.
            activity == null || ActivityUtils.isNotFinishing(activity).not() -> emitter.onComplete()
            else -> {
                // Example: if only the camera is already granted, the request list holds GPS and
                // RECORD_AUDIO.
                val grantedPermissions = permissionRepository.grantedPermissionsValue()
                // request only the permissions that are not granted yet
                val permissions = VideoChat.Permission.values()
                    .toSet()
                    .filter { permission -> grantedPermissions.contains(permission).not() }
                    .toList()
                    .map { permission -> permission.mapPermissions() }

                // The callback completes the emitter for every result, so the Completable ends
                // whether the request was granted, denied or permanently denied.
                permissionManager.requestPermissions(activity, permissions) { result ->
                    if (result == RequestPermission.Result.PERMISSION_PERMANENTLY_DENIED) {
                        allowAccessNavigator.navigateToAppSettings()
                    }

                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * Translates each video chat permission to the manager's own permission type; location maps to
     * GPS and microphone to RECORD_AUDIO.
     */
    private fun VideoChat.Permission.mapPermissions(): Permission =
        when (this) {
            VideoChat.Permission.LOCATION -> Permission.GPS
            VideoChat.Permission.MICROPHONE -> Permission.RECORD_AUDIO
            VideoChat.Permission.CAMERA -> Permission.CAMERA
        }
}
