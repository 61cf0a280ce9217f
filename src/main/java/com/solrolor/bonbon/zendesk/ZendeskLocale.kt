/*
 * Caches one Locale in a volatile field: init replaces it from the stored app language, get
 * returns it, and helpCenterTag formats it. Before init runs, the field holds the default locale
 * seen when the object was first used.
 */
package com.solrolor.bonbon.zendesk

import android.content.Context
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.utils.Utils
import java.util.Locale

/**
 * The language the support screens (help articles, tickets) are shown in: the app's chosen
 * language, or the device's when none is chosen. Read again by init whenever the user changes the
 * app language.
 */
object ZendeskLocale {

    @Volatile
    private var locale: Locale = Locale.getDefault()

    @JvmStatic
    fun init(context: Context) {
        val language = SharedPreferenceUtils.getLanguage(context)
        // An unset language takes the device default at the time of this call, so a device
        // language change shows up on the next init.
        locale = if (language.isNullOrEmpty()) Locale.getDefault() else Utils.stringToLocale(language)
    }

    @JvmStatic
    fun get(): Locale = locale

    /**
     * The language tag Help Center pages take in their address, e.g. "en-us" or "ko".
     */
    @JvmStatic
    fun helpCenterTag(): String {
        // A locale with no language, such as Locale.ROOT, gives "en", while Locale("pt", "BR")
        // gives "pt-br".
        val language = locale.language.ifEmpty { Locale.ENGLISH.language }
        val country = locale.country
        return if (country.isEmpty()) language.lowercase(Locale.ROOT)
        else "${language}-${country}".lowercase(Locale.ROOT)
    }
}
