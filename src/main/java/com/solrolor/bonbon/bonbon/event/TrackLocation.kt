/*
 * Ties location tracking to the observed lifecycle, starting it on ON_START and stopping it on
 * ON_STOP, so it runs only while the owner is started.
 */
package com.solrolor.bonbon.bonbon.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.data.managers.CountryGeocodingManager
import com.solrolor.bonbon.data.managers.LocationTrackingManager

class TrackLocation(
    private val countryGeocodingManager: CountryGeocodingManager,
    private val locationTrackingManager: LocationTrackingManager
) : LifecycleObserver {

    init {
        // The value is discarded; this line matters only through what the getter does when read at
        // construction.
        countryGeocodingManager.countryCode
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startTracking() {
        locationTrackingManager.startTrackLocation()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopTracking() {
        locationTrackingManager.stopTrackLocation()
    }
}
