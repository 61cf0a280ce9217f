/*
 * Resolves the banner's secondary text from a string resource, with the monthly point count
 * inserted as text.
 */
package com.solrolor.bonbon.store.vc.common

import android.content.Context

import com.solrolor.bonbon.R

class StoreTextProvider(private val context: Context) {

    fun bannerSecondary(monthlyPoints: Int): String {
        return context.getString(R.string.store_subscription_secondary, monthlyPoints.toString())
    }
}
