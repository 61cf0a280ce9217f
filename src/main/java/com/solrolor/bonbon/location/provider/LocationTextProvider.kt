/*
 * Resolves the location dialog's two secondary messages from string resources through the held
 * Context.
 */
package com.solrolor.bonbon.location.provider

import android.content.Context

import androidx.annotation.StringRes

import com.solrolor.bonbon.R

class LocationTextProvider(private val context: Context) {

    /**
     * Single lookup point, so each message method is one resource read against the Context's
     * current configuration.
     */
    private fun string(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    fun enablePermissionMessage(): String {
        return string(R.string.location_secondary_permission)
    }

    fun updateSettingsMessage(): String {
        return string(R.string.location_secondary_settings)
    }

}
