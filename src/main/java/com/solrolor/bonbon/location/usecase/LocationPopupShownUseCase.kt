/*
 * Records the current time as the moment the location popup was last shown; the write happens on
 * each subscription.
 */
package com.solrolor.bonbon.location.usecase

import com.solrolor.bonbon.location.settings.LocationSettings

import io.reactivex.Completable

class LocationPopupShownUseCase(private val locationSettings: LocationSettings) {

    private fun setShown() {
        locationSettings.saveLastLocationPermissionPopupTimestamp()
    }

    fun execute(): Completable {
        return Completable.fromAction { setShown() }
    }

}
