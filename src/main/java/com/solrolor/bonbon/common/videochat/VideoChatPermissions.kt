/*
 * Reports, for camera, GPS and record-audio, whether each is granted and whether a rationale
 * should be shown. Every call asks the PermissionManager again; nothing is cached.
 */
package com.solrolor.bonbon.common.videochat

import android.app.Activity
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.model.Permission

class VideoChatPermissions(private val permissionManager: PermissionManager) {
    private val PERMISSIONS: Set<Permission> = setOf(Permission.CAMERA, Permission.GPS, Permission.RECORD_AUDIO)

    fun permissions(activity: Activity): Set<VideoChatPermission> = PERMISSIONS.map {
        VideoChatPermission(it, permissionManager.isPermissionGranted(it), permissionManager.shouldShowRequestPermissionRationale(activity, it))
    }.toSet()

    /**
     * True only when all three are granted; comparing against PERMISSIONS.size keeps this in step
     * if the set changes.
     */
    fun allPermissionsGranted(activity: Activity): Boolean {
        return permissions(activity)
            .filter { it.granted }
            .size == PERMISSIONS.size
    }

    data class VideoChatPermission(val permission: Permission, val granted: Boolean, val shouldRequestRationale: Boolean)
}
