/*
 * Routes the allow-access screen either onward to camera setup through the main navigator, or out
 * to the system app details settings page for this package, launched from the fragment.
 */
package com.solrolor.bonbon.videochat.allowaccess.common

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.solrolor.bonbon.videochat.allowaccess.ui.AllowAccessFragment
import com.solrolor.bonbon.videochat.main.common.MainNavigator

class AllowAccessNavigator(
    private val allowAccessFragment: AllowAccessFragment,
    private val mainNavigator: MainNavigator

) {

    fun navigateToCameraSetup() {
        mainNavigator.navigateToCameraSetup()
    }

    /**
     * Does nothing and yields null when the fragment has no context, for example when it is
     * detached; otherwise it opens the details page for the package named in the URI.
     */
    fun navigateToAppSettings() =
        allowAccessFragment.context?.let { context ->
            allowAccessFragment.startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${context.packageName}")
                ).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
}
