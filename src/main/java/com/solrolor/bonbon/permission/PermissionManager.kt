/*
 * Gives callers one entry point for runtime permissions. Checks and the rationale query go to
 * PermissionGranted, and single and batch requests go to RequestPermission, with each callback
 * passed through unchanged.
 */
package com.solrolor.bonbon.permission

import android.app.Activity
import com.solrolor.bonbon.permission.action.PermissionGranted
import com.solrolor.bonbon.permission.action.RequestPermission
import com.solrolor.bonbon.permission.model.Permission
import com.solrolor.bonbon.permission.model.RequestedPermission

class PermissionManager(
    private val permissionGranted: PermissionGranted,
    private val requestPermission: RequestPermission
) {

    fun shouldShowRequestPermissionRationale(activity: Activity, permission: Permission): Boolean {
        return permissionGranted.shouldShowRequestPermissionRationale(activity, permission)
    }

    fun isPermissionGranted(permission: Permission): Boolean {
        return permissionGranted.isGranted(permission)
    }

    /**
     * The callback can fire more than once for one request. RequestPermission reports
     * SHOW_RATIONALE first and then goes on to the system prompt.
     */
    fun requestPermission(activity: Activity, permission: Permission, requestedPermission: (RequestedPermission) -> Unit) {
        requestPermission.requestPermission(activity, permission, requestedPermission)
    }

    fun requestPermissions(activity: Activity, permissions: List<Permission>, onComplete: (RequestPermission.Result) -> Unit) {
        requestPermission.requestPermissions(activity, permissions, onComplete)
    }
}
