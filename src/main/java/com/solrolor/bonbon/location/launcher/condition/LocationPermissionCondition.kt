/*
 * The location prompt should show only while the GPS permission is not granted. This result is the
 * negation of the permission manager's check.
 */
package com.solrolor.bonbon.location.launcher.condition

import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.model.Permission

class LocationPermissionCondition(private val permissionManager: PermissionManager) {

    private fun isLocationPermissionGranted(): Boolean =
        permissionManager.isPermissionGranted(Permission.GPS)

    private fun isLocationPermissionNotGranted(): Boolean =
        !isLocationPermissionGranted()

    fun shouldShow(): Boolean =
        isLocationPermissionNotGranted()

}
