/*
 * Builds intents for the system settings screens of this app's package; callers start them
 * themselves.
 */
package com.solrolor.bonbon.common

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Intents that open the system settings screens for this app.
 */
class Settings(private val context: Context) {

    /**
     * The app's details screen in the system settings, where its permissions (location among
     * them) can be granted after the user has permanently denied them in the dialog.
     */
    fun settingsPermissionLocation(): Intent {
        // The "package:" URI built from the context's package name tells the settings app which
        // app's details to open.
        return Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
    }
}
