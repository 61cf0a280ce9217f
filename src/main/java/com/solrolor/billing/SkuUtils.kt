/*
 * Builds models from SKU JSON and classifies SKU ids by a case-insensitive substring match on the
 * Type values.
 */
package com.solrolor.billing

import com.android.billingclient.api.SkuDetails

object SkuUtils {

    fun createSkuDetailsModel(json: String?): SkuDetailsModel {
        return SkuDetailsModel(SkuDetails(json))
    }

    /**
     * "Pack_POINTS_100" lowercases to contain "points", so it counts as in-app; an id containing
     * both words passes both checks.
     */
    fun isInApp(sku: String): Boolean {
        return sku.toLowerCase().contains(Type.POINTS.value)
    }

    fun isSubscription(sku: String): Boolean {
        return sku.toLowerCase().contains(Type.SUBSCRIPTION.value)
    }

    enum class Type(val value: String) {
        SUBSCRIPTION("subscription"),
        POINTS("points")
    }
}
