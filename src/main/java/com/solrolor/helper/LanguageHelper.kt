/*
 * Resolves the app's language tag. A choice saved in the app preferences wins; otherwise the
 * device's primary locale is formatted as either language or language-COUNTRY. deviceLocale reads
 * the first locale of the context's configuration and falls back to the JVM default when there is
 * no context or the list is empty.
 */
package com.solrolor.helper

import android.content.Context
import android.os.Build
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import java.util.Locale

/**
 * Gives the app's current language as a locale string such as "en", "ko" or "zh-CN", for the
 * "<language>" tag of web and store URLs.
 *
 * The context may be null (fragments not attached yet); the JVM default locale is then used.
 */
class LanguageHelper(private val context: Context?) {

    /**
     * The language picked in the app's language chooser (saved as "en", "ko", "zh-CN", "zh-TW"),
     * or else the device locale as language-COUNTRY, e.g. "en-US"; just the language when the
     * locale has no country.
     */
    val locale: String
        get() {
            val saved = context?.let { SharedPreferenceUtils.getLanguage(it) }
            if (!saved.isNullOrBlank()) {
                return saved
            }
            val current = deviceLocale()
            // Examples: Korean in Korea gives "ko-KR", and a bare "de" locale with an empty
            // country gives "de".
            return if (current.country.isNullOrEmpty()) {
                current.language
            } else {
                "${current.language}-${current.country}"
            }
        }

    private fun deviceLocale(): Locale {
        val configuration = context?.resources?.configuration ?: return Locale.getDefault()
        val fromConfiguration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (configuration.locales.isEmpty) null else configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            configuration.locale
        }
        return fromConfiguration ?: Locale.getDefault()
    }
}
