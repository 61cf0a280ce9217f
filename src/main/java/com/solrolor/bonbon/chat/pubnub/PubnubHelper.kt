/*
 * Declares a helper class that takes a context and a config manager and has no body.
 */
package com.solrolor.bonbon.chat.pubnub

import android.content.Context
import com.solrolor.bonbon.data.managers.ConfigManager

class PubnubHelper(context: Context, configManager: ConfigManager)
