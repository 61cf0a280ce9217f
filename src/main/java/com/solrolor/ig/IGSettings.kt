/*
 * Stores and reads the Instagram access token in shared preferences under the current profile's
 * user id, and exposes the config flag that turns the feature on.
 */
package com.solrolor.ig

import android.content.Context

import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.utils.SharedPreferenceUtils

class IGSettings(private val context: Context,
                 private val configManager: ConfigManager,
                 private val profileManager: ProfileManager
) {
    val isEnabled: Boolean
        get() = configManager.enableInstagram

    /**
     * An empty stored token counts as not connected, which is how clearAccessToken disconnects.
     */
    val isConnected: Boolean
        get() = accessToken().isNotEmpty()

    /**
     * Read from preferences on every call, so a saved or cleared token takes effect at once.
     */
    fun accessToken(): String = SharedPreferenceUtils.getInstagramAccessToken(context, userId())

    /**
     * Stores the token obtained by the authenticator screen for the current profile.
     */
    fun saveAccessToken(accessToken: String) {
        SharedPreferenceUtils.saveInstagramAccessToken(context, userId(), accessToken)
    }

    fun clearAccessToken() {
        SharedPreferenceUtils.saveInstagramAccessToken(context, userId(), "")
    }

    private fun userId(): String = profileManager.solrolorProfile.userId.toString()
}
