/*
 * Carries out location dialog actions through the dialog fragment. It either closes the dialog or
 * starts the location permission settings screen that Settings provides.
 */
package com.solrolor.bonbon.location.navigator

import com.solrolor.bonbon.common.Settings
import com.solrolor.bonbon.location.ui.LocationDialogFragment

class LocationNavigator(
    private val locationDialogFragment: LocationDialogFragment,
    private val settings: Settings
) {

    fun dismiss() {
        locationDialogFragment.dismiss()
    }

    fun navigateToSettingsPermissionLocation() {
        locationDialogFragment.startActivity(settings.settingsPermissionLocation())
    }

}
