/*
 * Exposes whether the responsive tip should show. The tip stays visible until
 * setConnectResponsiveTipDismissed records its dismissal through SharedPreferenceUtils.
 */
package com.solrolor.bonbon.connect

import android.content.Context
import com.solrolor.bonbon.utils.SharedPreferenceUtils

class ConnectSettings(private val context: Context) {

    val isConnectResponsiveTipVisible: Boolean
        get() = !SharedPreferenceUtils.getConnectScreenResponsiveTipDismissed(context)

    fun setConnectResponsiveTipDismissed() {
        SharedPreferenceUtils.setConnectScreenResponsiveTipDismissed(context)
    }
}
