/*
 * Permission status snapshot. Do-not-ask-again is true only when no rationale is due and this is
 * not the first request.
 */
package com.solrolor.bonbon.location.model

data class LocationState(
    val isLocationPermissionEnabled: Boolean,
    val shouldShowRationale: Boolean,
    val isFirstTimeRequesting: Boolean
) {

    fun doNotAskAgainClicked(): Boolean = !shouldShowRationale && !isFirstTimeRequesting

}
