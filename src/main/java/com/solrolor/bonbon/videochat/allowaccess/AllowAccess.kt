/*
 * Holds the allow-access screen's state, camera, microphone and location flags all false by
 * default, plus its two click interactions.
 */
package com.solrolor.bonbon.videochat.allowaccess

class AllowAccess {
    data class ViewState(
        val cameraPermissionEnabled: Boolean = false,
        val microphonePermissionEnabled: Boolean = false,
        val locationPermissionEnabled: Boolean = false
    )

    sealed class Interaction {
        object BackClick : Interaction()
        object AllowAllClick : Interaction()
    }
}
