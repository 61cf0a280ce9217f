/*
 * Closes the request-permission screen through the navigator whenever the fragment resumes and
 * every video-chat permission is found granted, for example after the user comes back from a
 * system dialog or the settings screen.
 */
package com.solrolor.bonbon.requestpermission.event

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.common.videochat.VideoChatPermissions
import com.solrolor.bonbon.requestpermission.common.RequestPermissionNavigator
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment

class DismissWhenPermissionsGranted(
    private val requestPermissionFragment: RequestPermissionFragment,
    private val requestPermissionNavigator: RequestPermissionNavigator,
    private val videoChatPermissions: VideoChatPermissions
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkIfAllPermissionsAreGranted() {
        // The fragment must be attached when it resumes, because a null activity would fail the
        // cast.
        if (videoChatPermissions.allPermissionsGranted(requestPermissionFragment.activity as Activity)) {
            requestPermissionNavigator.close()
        }
    }
}
