/*
 * Recognises the app's own URLs by substring and fills the language placeholder in them from the
 * device locale. replaceTags applies only the language tag, through replaceLanguage. A URL without
 * the placeholder comes back unchanged.
 */
package com.solrolor.urlprocessor

import com.solrolor.helper.LanguageHelper

class SolrolorUrlProcessor(private val languageHelper: LanguageHelper) {

    /**
     * True when any SolrolorUrl value occurs anywhere in the url, whether in the host, the path or
     * the query.
     */
    fun isSolrolorUrl(url: String): Boolean {
        return SolrolorUrl.values().find { url.contains(it.value) } != null
    }

    fun replaceTags(url: String): String {
        return replaceLanguage(url, languageHelper = languageHelper)
    }

    private fun replaceLanguage(url: String, languageHelper: LanguageHelper): String {
        return if (url.contains(Tag.LANGUAGE.value)) {
            val locale = languageHelper.locale
            // Branches are tried top to bottom on the lowercased locale, so zh-CN must come before
            // the bare zh prefix. For example, "zh-CN" gives cn, "zh-SG" falls through to zh and
            // gives tw, "in-ID" gives id, and "fr" gets the en default.
            val naturalLanguage =
                when {
                    locale.toLowerCase().startsWith("en".toLowerCase()) -> Language.EN.value
                    locale.toLowerCase().startsWith("in".toLowerCase()) -> Language.ID.value
                    locale.toLowerCase().startsWith("ko".toLowerCase()) -> Language.KO.value
                    locale.toLowerCase().startsWith("ms".toLowerCase()) -> Language.MY.value
                    locale.toLowerCase().startsWith("zh-CN".toLowerCase()) -> Language.CN.value
                    locale.toLowerCase().startsWith("zh-TW".toLowerCase()) -> Language.TW.value
                    locale.toLowerCase().startsWith("zh-HK".toLowerCase()) -> Language.TW.value
                    locale.toLowerCase().startsWith("zh".toLowerCase()) -> Language.TW.value
                    else -> Language.DEFAULT.value
                }
            // Every occurrence of the placeholder is replaced, not only the first.
            url.replace(
                    oldValue = Tag.LANGUAGE.value,
                    newValue = naturalLanguage)
        } else {
            url
        }
    }

    enum class SolrolorUrl(val value: String) {
        CDN("dating-app.example/"),
        CDN_2("https://cdn-static.dating-images.example"),
        AWS("dating-app-static"),
        GAIGAI("http://chat-app.example/"),
    }

    enum class Tag(val value: String) {
        LANGUAGE("<language>")
    }

    enum class Language(val value: String) {
        EN("en"), KO("ko"), MY("my"), ID("id"), CN("cn"), TW("tw"), DEFAULT("en")
    }

}
