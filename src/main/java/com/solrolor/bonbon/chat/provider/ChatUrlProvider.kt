/*
 * Supplies chat link targets: the help page comes from a string resource, and the events location
 * is read from ConfigManager on every call.
 */
package com.solrolor.bonbon.chat.provider

import android.content.Context

import com.solrolor.bonbon.R
import com.solrolor.bonbon.data.managers.ConfigManager

class ChatUrlProvider(
    private val context: Context,
    private val configManager: ConfigManager
) {

    fun faqUrl() = context.getString(R.string.help_url)
    fun eventUrl() = configManager.eventsShowLocation
}
