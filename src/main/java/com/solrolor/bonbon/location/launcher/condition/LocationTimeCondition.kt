/*
 * Limits how often the location popup appears, using the stored timestamp of its last showing. It
 * may show if it was never shown, or once more than six hours have passed.
 */
package com.solrolor.bonbon.location.launcher.condition

import com.solrolor.bonbon.location.settings.LocationSettings

import java.util.concurrent.TimeUnit

class LocationTimeCondition(private val locationSettings: LocationSettings) {

    companion object {
        // Stored timestamp value meaning the popup has never been shown
        private var NOT_SHOWN_YET = -1L
        private var MIN_HOUR_BETWEEN_SHOW = 6
    }

    private fun lastShown() =
        locationSettings.lastLocationPermissionPopupTimestamp()

    private fun notShownYet(lastShown: Long) =
        lastShown == NOT_SHOWN_YET

    private fun hoursPassed(lastShown: Long, hours: Int) =
        System.currentTimeMillis() > lastShown + TimeUnit.HOURS.toMillis(hours.toLong())

    private fun hasMinHoursPassed() =
        hoursPassed(lastShown(), MIN_HOUR_BETWEEN_SHOW)

    fun shouldShow() =
        notShownYet(lastShown()) || hasMinHoursPassed()
}
