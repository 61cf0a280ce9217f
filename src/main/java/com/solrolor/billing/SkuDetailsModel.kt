/*
 * Wraps a SkuDetails and exposes its currency and prices, including a whole-unit price derived
 * from micros.
 */
package com.solrolor.billing

import com.android.billingclient.api.SkuDetails

data class SkuDetailsModel(
    val skuDetails: SkuDetails
) {

    fun currency(): String =
        skuDetails.priceCurrencyCode

    fun price(): Long =
        actualPrice(skuDetails.priceAmountMicros)

    fun priceAmountMicros(): Long =
        skuDetails.priceAmountMicros

    fun introductoryPriceAmountMicros(): Long =
        skuDetails.introductoryPriceAmountMicros

    /**
     * Integer division truncates: 1,990,000 micros gives 1, so the fraction is lost.
     */
    private fun actualPrice(price: Long): Long {
        return price / MICROS
    }

    companion object {

        private const val MICROS = 1000000L
    }
}
