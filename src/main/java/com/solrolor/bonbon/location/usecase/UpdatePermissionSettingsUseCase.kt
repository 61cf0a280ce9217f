/*
 * Opens the location permission settings through the navigator, then dismisses the dialog, both
 * run only when the returned Completable is subscribed.
 */
package com.solrolor.bonbon.location.usecase

import com.solrolor.bonbon.location.navigator.LocationNavigator

import io.reactivex.Completable

class UpdatePermissionSettingsUseCase(private val locationNavigator: LocationNavigator) {

    private fun dismiss() {
        locationNavigator.dismiss()
    }

    private fun openSettings() {
        locationNavigator.navigateToSettingsPermissionLocation()
    }

    fun execute(): Completable {
        // If navigation throws, fromAction emits an error and doOnComplete does not dismiss.
        return Completable.fromAction { openSettings() }
                .doOnComplete { dismiss() }
    }

}
