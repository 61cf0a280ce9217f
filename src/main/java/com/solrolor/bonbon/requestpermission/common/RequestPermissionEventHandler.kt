/*
 * Attaches the permission-loading and dismiss-when-granted observers to a lifecycle, so both react
 * to that lifecycle's events.
 */
package com.solrolor.bonbon.requestpermission.common

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.requestpermission.event.DismissWhenPermissionsGranted
import com.solrolor.bonbon.requestpermission.event.LoadPermissions

class RequestPermissionEventHandler(
    private val loadPermissions: LoadPermissions,
    private val dismissWhenPermissionsGranted: DismissWhenPermissionsGranted
) {

    /**
     * Registers both observers on the given lifecycle; the handler keeps no reference to it.
     */
    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(dismissWhenPermissionsGranted)
        lifecycle.addObserver(loadPermissions)
    }

}
