/*
 * Runs the location permission request as a Completable. On subscription it marks the first
 * request as asked, then shows the system prompt through PermissionManager. Once the result is
 * final it dismisses the dialog through the navigator. Nothing happens until the returned
 * Completable is subscribed.
 */
package com.solrolor.bonbon.location.usecase

import io.reactivex.Completable

import com.solrolor.bonbon.location.navigator.LocationNavigator
import com.solrolor.bonbon.location.settings.LocationSettings
import com.solrolor.bonbon.location.ui.LocationDialogFragment
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.model.Permission
import com.solrolor.bonbon.permission.model.RequestedPermission

class EnableLocationPermissionUseCase(private val locationDialogFragment: LocationDialogFragment,
                                      private val permissionManager: PermissionManager,
                                      private val locationNavigator: LocationNavigator,
                                      private val locationSettings: LocationSettings) {

    private fun requestPermission(): Completable {
        // Completes when the permission is granted or denied (SHOW_RATIONALE is not final), or
        // right away if there is no activity.
        return Completable.create { emitter ->
            val activity = locationDialogFragment.activity
            if (activity != null) {
                permissionManager.requestPermission(activity, Permission.GPS) {
                    if (it != RequestedPermission.SHOW_RATIONALE) emitter.onComplete()
                }
            } else {
                // With no activity the request is skipped, but completing here still triggers the
                // dismiss in execute.
                emitter.onComplete()
            }
        }
    }

    private fun saveFirstRequestAsked() {
        locationSettings.saveFirstLocationRequestAsked()
    }

    private fun dismiss() {
        locationNavigator.dismiss()
    }

    fun execute(): Completable {
        // doOnSubscribe runs before the create block, so the flag is saved before the prompt is
        // requested; doOnComplete dismisses only on completion, not on error or disposal.
        return requestPermission()
                .doOnSubscribe { saveFirstRequestAsked() }
                .doOnComplete { dismiss() }
    }
}
