/*
 * Handles the allow-all click by requesting, in one call to the permission manager, every
 * video-chat permission not yet granted. The returned Completable finishes only when the manager
 * calls its completion callback. If that result is a permanent denial, the fragment first opens
 * the settings screen.
 */
package com.solrolor.bonbon.requestpermission.interactor

import android.app.Activity
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.Settings
import com.solrolor.bonbon.common.videochat.VideoChatPermissions
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.action.RequestPermission as PermissionRequestPermission
import com.solrolor.bonbon.requestpermission.RequestPermission
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment
import io.reactivex.Completable

class AllowAllClickInteractor(
    private val requestPermissionFragment: RequestPermissionFragment,
    private val videoChatPermissions: VideoChatPermissions,
    private val permissionManager: PermissionManager,
    private val settings: Settings
) : SolrolorArchitecture.Interactor<RequestPermission.Interaction.AllowAllClick> {

    override fun execute(input: RequestPermission.Interaction.AllowAllClick): Completable {
        // The work starts on each subscription. The fragment must be attached, since its activity
        // is cast to Activity.
        return Completable.create { emitter ->
            val notGrantedPermissions = videoChatPermissions.permissions(
                activity = requestPermissionFragment.activity as Activity
            )
                .filter { !it.granted }
                .map {
                    it.permission
                }

            // Example: with three entries where two report granted, only the remaining entry's
            // permission is passed here.
            permissionManager.requestPermissions(
                activity = requestPermissionFragment.activity as Activity,
                permissions = notGrantedPermissions,
                onComplete = {
                    if (it == PermissionRequestPermission.Result.PERMISSION_PERMANENTLY_DENIED) {
                        // Only the permanently denied result leads here; every other result just
                        // completes.
                        requestPermissionFragment.startActivity(settings.settingsPermissionLocation())
                    }

                    emitter.onComplete()
                }
            )
        }
    }
}
