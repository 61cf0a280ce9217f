/*
 * Shows the location permission dialog on the home screen when the conditions allow it. The time
 * condition is checked only when the permission is missing. The dialog is added only if no
 * fragment with its tag is already present.
 */
package com.solrolor.bonbon.location.launcher

import android.content.Context

import com.solrolor.bonbon.fragments.HomeFragment
import com.solrolor.bonbon.location.launcher.condition.LocationPermissionCondition
import com.solrolor.bonbon.location.launcher.condition.LocationTimeCondition
import com.solrolor.bonbon.location.settings.LocationSettings
import com.solrolor.bonbon.location.ui.LocationDialogFragment
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.action.PermissionGranted
import com.solrolor.bonbon.permission.action.RequestPermission

class LocationLauncher(
    private val locationPermissionCondition: LocationPermissionCondition,
    private val locationTimeCondition: LocationTimeCondition
) {

    fun launch(fragment: HomeFragment) {
        // Both conditions must hold. Because of &&, the stored timestamp is not read once the
        // permission is granted.
        if (locationPermissionCondition.shouldShow() && locationTimeCondition.shouldShow()) {
            val dialogTag = LocationDialogFragment.TAG
            // A detached fragment has a null activity, so nothing is shown. The tag lookup stops
            // repeated calls from stacking a second dialog.
            fragment.activity?.supportFragmentManager
                ?.takeIf { fragmentManager -> fragmentManager.findFragmentByTag(dialogTag) == null }
                ?.also { fragmentManager ->
                    LocationDialogFragment.newInstance()
                        .show(fragmentManager, dialogTag)
                }
        }
    }

    companion object {

        @JvmStatic
        fun create(context: Context): LocationLauncher {
            // The permission manager and the settings are both built from the same context.
            val permissionManager = PermissionManager(PermissionGranted(context), RequestPermission())
            return LocationLauncher(
                locationPermissionCondition = LocationPermissionCondition(permissionManager),
                locationTimeCondition = LocationTimeCondition(LocationSettings(context))
            )
        }
    }

}
