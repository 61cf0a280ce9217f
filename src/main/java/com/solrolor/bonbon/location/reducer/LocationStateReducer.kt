/*
 * Builds a LocationState snapshot from three sources: whether the GPS permission is granted,
 * whether the system asks for a rationale, and whether the first location request flag has been
 * stored. Each call to reduce reads all three again, emits one value and completes.
 */
package com.solrolor.bonbon.location.reducer

import io.reactivex.Observable

import com.solrolor.bonbon.location.model.LocationState
import com.solrolor.bonbon.location.settings.LocationSettings
import com.solrolor.bonbon.location.ui.LocationDialogFragment
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.model.Permission

class LocationStateReducer(private val locationDialogFragment: LocationDialogFragment,
                           private val permissionManager: PermissionManager,
                           private val locationSettings: LocationSettings) {

    private fun isFirstTimeRequesting(): Boolean {
        // Negates the stored flag, so this stays true until saveFirstLocationRequestAsked has run.
        return !locationSettings.firstLocationRequestAsked()
    }

    private fun isLocationPermissionEnabled(): Boolean {
        return permissionManager.isPermissionGranted(Permission.GPS)
    }

    private fun shouldShowRequestPermissionRationale(): Boolean {
        // With no attached activity the rationale check cannot run, so it reports false.
        return locationDialogFragment.activity?.let {
            permissionManager.shouldShowRequestPermissionRationale(it, Permission.GPS)
        } ?: false
    }

    fun reduce(): Observable<LocationState> {
        // The three values are read when reduce is called, not on subscription, because
        // Observable.just takes a ready value; the arguments are positional, so their order
        // follows LocationState's constructor.
        return Observable.just(
                LocationState(
                        isLocationPermissionEnabled(),
                        shouldShowRequestPermissionRationale(),
                        isFirstTimeRequesting()
                )
        )
    }

}
