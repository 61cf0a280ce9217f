/*
 * Resolves the about screen's terms-of-service and privacy-policy labels from string resources
 * through the given Context.
 */
package com.solrolor.bonbon.about.common

import android.content.Context
import androidx.annotation.StringRes
import com.solrolor.bonbon.R

class AboutTextProvider(private val context: Context) {
    private fun string(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    fun termsOfService(): String {
        return string(R.string.about_toc)
    }

    fun privacyPolicy(): String {
        return string(R.string.about_pp)
    }
}
