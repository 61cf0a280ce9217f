/*
 * Defines the contract of the request-permission screen: the two click interactions sent by the
 * view, the title and visibility flags it renders, and an empty Params object.
 */
package com.solrolor.bonbon.requestpermission

class RequestPermission {

    sealed class Interaction {
        object AllowAllClick : Interaction()
        object GoToSettingsClick : Interaction()
    }

    data class ViewState(
        val title: String,
        val showCameraEnabled: Boolean,
        val showCameraGoToSettings: Boolean,
        val showMicrophoneEnabled: Boolean,
        val showMicrophoneGoToSettings: Boolean,
        val showLocationEnabled: Boolean,
        val showLocationGoToSettings: Boolean,
        val showCTA: Boolean
    )

    object Params
}
