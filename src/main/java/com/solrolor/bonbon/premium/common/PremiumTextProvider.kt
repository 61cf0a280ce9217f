/*
 * Formats the premium message resource, inserting the monthly points count as a string argument.
 */
package com.solrolor.bonbon.premium.common

import android.content.Context

import com.solrolor.bonbon.R

class PremiumTextProvider(private val context: Context) {

    fun message(monthlyPoints: Int): String {
        return context.getString(R.string.premium_secondary, monthlyPoints.toString())
    }
}
