/*
 * Display model built by the mapper for the location dialog.
 */
package com.solrolor.bonbon.location.model

data class LocationViewState(
    val messageText: String,
    val showEnablePermissionButton: Boolean,
    val showUpdateLocationSettingsButton: Boolean
)
