/*
 * Turns a permission state into what the dialog displays. Both the message and which single button
 * is visible depend on whether the user chose not to be asked again.
 */
package com.solrolor.bonbon.location.mapper

import com.solrolor.bonbon.location.model.LocationState
import com.solrolor.bonbon.location.model.LocationViewState
import com.solrolor.bonbon.location.provider.LocationTextProvider

class LocationViewStateMapper(
    private val locationTextProvider: LocationTextProvider
) {

    fun map(locationState: LocationState): LocationViewState {
        // When do-not-ask-again holds, the text points to settings and only the settings button is
        // visible. Otherwise only the enable button is visible.
        return LocationViewState(
            messageText = mapMessage(locationState.doNotAskAgainClicked()),
            showEnablePermissionButton = !locationState.doNotAskAgainClicked(),
            showUpdateLocationSettingsButton = locationState.doNotAskAgainClicked()
        )
    }

    private fun mapMessage(doNotAskAgainClicked: Boolean) = when {
        doNotAskAgainClicked -> {
            locationTextProvider.updateSettingsMessage()
        }
        !doNotAskAgainClicked -> {
            locationTextProvider.enablePermissionMessage()
        }
        else -> throw NoWhenBranchMatchedException()
    }

}
