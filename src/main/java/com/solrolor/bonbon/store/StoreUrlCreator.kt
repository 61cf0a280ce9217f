/*
 * Resolves the web address shown by the store and its popups. url first picks a base address by
 * store type and screen. A non-empty ConfigManager value wins, then a "store" or "popup" entry in
 * a Google product's screenUrl JSON, then a local constant. It then fills the page or version tag
 * and the language tag in that address. Tag replacement runs on whichever source supplied the
 * base, so configured addresses can carry tags too.
 */
package com.solrolor.bonbon.store

import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.store.Constants.LANGUAGE
import com.solrolor.bonbon.store.Constants.LOCAL_POINT_POPUP_URL
import com.solrolor.bonbon.store.Constants.LOCAL_POINT_STORE_URL
import com.solrolor.bonbon.store.Constants.LOCAL_SUBSCRIPTION_POPUP_URL
import com.solrolor.bonbon.store.Constants.LOCAL_SUBSCRIPTION_STORE_URL
import com.solrolor.bonbon.store.Constants.ScreenType
import com.solrolor.bonbon.store.Constants.StoreType
import com.solrolor.bonbon.store.Constants.TAG
import com.solrolor.helper.LanguageHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Class responsible for creating the store url
 */
class StoreUrlCreator(
    private val configManager: ConfigManager,
    private val languageHelper: LanguageHelper,
    private val storeManager: StoreManager,
) {

    fun url(storeType: StoreType, screenType: ScreenType): String {
        return replaceTags(baseUrl(configManager, storeType, screenType), screenType, languageHelper)
    }

    //region Url tags

    private fun replaceTags(url: String, screenType: ScreenType, languageHelper: LanguageHelper): String {
        return url.replacePage(screenType).replaceLanguage(languageHelper)
    }

    /**
     * Only one of the two tags is filled: if the URL contains TAG.PAGE, any TAG.VERSION is left
     * untouched. Both take screenType.value, so a value of 3 turns every occurrence of the matched
     * tag into "3".
     */
    private fun String.replacePage(screenType: ScreenType): String {
        return when {
            contains(TAG.PAGE) -> replace(TAG.PAGE, screenType.value.toString())
            contains(TAG.VERSION) -> replace(TAG.VERSION, screenType.value.toString())
            else -> this
        }
    }

    private fun String.replaceLanguage(languageHelper: LanguageHelper): String {
        if (!contains(TAG.LANGUAGE))
            return this

        // Both the locale and each prefix are lowercased, so the match ignores case: "zh-CN"
        // becomes "zh-cn" and hits the CN branch.
        val lowerCaseLocale = languageHelper.locale.lowercase()
        val language = when {
            lowerCaseLocale.startsWith("en".lowercase()) -> LANGUAGE.EN
            lowerCaseLocale.startsWith("in".lowercase()) -> LANGUAGE.ID
            lowerCaseLocale.startsWith("ko".lowercase()) -> LANGUAGE.KO
            lowerCaseLocale.startsWith("ms".lowercase()) -> LANGUAGE.MY
            // The specific Chinese variants must stay above the bare "zh" check, because "zh-cn"
            // also starts with "zh" and would otherwise map to TW. zh-TW, zh-HK and any other zh
            // locale all land on TW.
            lowerCaseLocale.startsWith("zh-CN".lowercase()) -> LANGUAGE.CN
            lowerCaseLocale.startsWith("zh-TW".lowercase()) -> LANGUAGE.TW
            lowerCaseLocale.startsWith("zh-HK".lowercase()) -> LANGUAGE.TW
            lowerCaseLocale.startsWith("zh".lowercase()) -> LANGUAGE.TW
            else -> LANGUAGE.DEFAULT
        }

        // Every occurrence of the tag is replaced, and a locale matching none of the prefixes,
        // such as "fr-fr", gets LANGUAGE.DEFAULT.
        return replace(TAG.LANGUAGE, language)
    }

    //endregion

    //region Url

    private fun baseUrl(configManager: ConfigManager, storeType: StoreType, screenType: ScreenType): String {
        return when (storeType) {
            // Any screen type other than STORE, every popup included, selects the popup URL of
            // that store type.
            StoreType.SUBSCRIPTION -> if (screenType == ScreenType.STORE) getSubscriptionStoreUrl() else getSubscriptionPopupUrl()
            StoreType.POINTS -> if (screenType == ScreenType.STORE) getPointStoreUrl() else getPointPopupUrl()
        }
    }

    private fun getSubscriptionStoreUrl(): String {
        if (configManager.subscriptionStoreUrl.isNotEmpty()) {
            return configManager.subscriptionStoreUrl
        }

        // Products are tried in list order, and the first whose screenUrl parses as JSON with a
        // "store" key wins; for example {"store":"a","popup":"b"} yields "a".
        if (!storeManager.googleProducts().isNullOrEmpty()) {
            storeManager.googleProducts()!!.forEach {
                val screenUrl = it.price.priceView.screenUrl
                if (screenUrl.isNullOrEmpty().not()) {
                    try {
                        val jsonObject = JSONObject(it.price.priceView.screenUrl)
                        // jsonObject["store"] calls JSONObject.get, which throws JSONException
                        // when the key is absent. That case and malformed JSON from the
                        // constructor both land in the empty catch, and the loop moves on to the
                        // next product.
                        if (jsonObject["store"] != null) {
                            return jsonObject["store"].toString()
                        }
                    } catch (ignore: JSONException) {
                    }
                }
            }
        }

        return LOCAL_SUBSCRIPTION_STORE_URL
    }

    private fun getSubscriptionPopupUrl(): String {
        if (configManager.subscriptionPopupUrl.isNotEmpty()) {
            return configManager.subscriptionPopupUrl
        }

        // This is the same lookup as the subscription store but reads the "popup" key, so the
        // example above yields "b" here.
        if (!storeManager.googleProducts().isNullOrEmpty()) {
            storeManager.googleProducts()!!.forEach {
                val screenUrl = it.price.priceView.screenUrl
                if (screenUrl.isNullOrEmpty().not()) {
                    try {
                        val jsonObject = JSONObject(it.price.priceView.screenUrl)
                        if (jsonObject["popup"] != null) {
                            return jsonObject["popup"].toString()
                        }
                    } catch (ignore: JSONException) {
                    }
                }
            }
        }

        return LOCAL_SUBSCRIPTION_POPUP_URL

    }

    private fun getPointStoreUrl(): String {
        if (configManager.pointsStoreUrl.isNotEmpty()) {
            return configManager.pointsStoreUrl
        }

        if (!storeManager.googleProducts().isNullOrEmpty()) {
            // Only the first product is consulted here. If its screenUrl is empty, malformed or
            // lacks "store", the local constant is returned even when later products have one.
            val firstGoogleProduct = storeManager.googleProducts()!![0]
            val screenUrl = firstGoogleProduct.price.priceView.screenUrl
            if (screenUrl.isNullOrEmpty().not()) {
                try {
                    val jsonObject = JSONObject(firstGoogleProduct.price.priceView.screenUrl)
                    if (jsonObject["store"] != null) {
                        return jsonObject["store"].toString()
                    }
                } catch (ignore: JSONException) {
                }

            }
        }

        return LOCAL_POINT_STORE_URL
    }

    private fun getPointPopupUrl(): String {
        if (configManager.pointsPopupUrl.isNotEmpty()) {
            return configManager.pointsPopupUrl
        }

        // Reads the "popup" key across all products in order and falls back to
        // LOCAL_POINT_POPUP_URL when none supplies it.
        if (!storeManager.googleProducts().isNullOrEmpty()) {
            storeManager.googleProducts()!!.forEach {
                val screenUrl = it.price.priceView.screenUrl
                if (screenUrl.isNullOrEmpty().not()) {
                    try {
                        val jsonObject = JSONObject(it.price.priceView.screenUrl)
                        if (jsonObject["popup"] != null) {
                            return jsonObject["popup"].toString()
                        }
                    } catch (ignore: JSONException) {
                    }

                }
            }
        }

        return LOCAL_POINT_POPUP_URL
    }

    //endregion
}
