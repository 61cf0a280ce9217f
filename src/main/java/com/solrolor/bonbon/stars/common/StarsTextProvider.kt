/*
 * Resolves the introduction dialog's title, message and call-to-action strings from app resources
 * through the held Context, so they follow its configuration.
 */
package com.solrolor.bonbon.stars.common

import android.content.Context
import com.solrolor.bonbon.R

class StarsTextProvider(
    private val context: Context
) {

    fun starsIntroductionTitle(): String {
        return context.getString(R.string.stars_available_title)
    }

    fun starsIntroductionMessage(): String {
        return context.getString(R.string.stars_available_message)
    }

    fun starsIntroductionCta(): String {
        return context.getString(R.string.stars_available_cta)
    }

}
