/*
 * Builds the store ViewState from raw inputs: the point balance becomes text, the banner shows
 * only for users without premium, with a message built from the monthly points, and each product
 * becomes a PointItem priced from the Play details keyed by its SKU. It keeps no state between
 * calls, so the reducer can call map on every combined emission.
 */
package com.solrolor.bonbon.store.vc.common

import com.solrolor.billing.SkuDetailsModel
import com.solrolor.bonbon.store.vc.Store
import com.solrolor.sdk.v2.payments.GoogleProduct

import timber.log.Timber

class StoreViewStateMapper(private val storeTextProvider: StoreTextProvider) {

    fun map(
            points: Int,
            isPremium: Boolean,
            googleProductPoints: List<GoogleProduct>,
            skuDetails: Map<String, SkuDetailsModel>
    ): Store.ViewState {
        // Logs the SKUs of the incoming products, comma-separated, on every call.
        Timber.e("gei, store: %s", googleProductPoints.joinToString { it.price.sku })
        return Store.ViewState(
                myPoints = mapMyPoints(points),
                showPremiumBanner = mapShowPremiumBanner(isPremium),
                premiumBannerMessage = mapPremiumBannerMessage(),
                pointItems = mapPointsItems(googleProductPoints, skuDetails)
        )
    }

    private fun mapMyPoints(points: Int): String = points.toString()

    /**
     * The message does not depend on any input, so every call builds the same text.
     */
    private fun mapPremiumBannerMessage(): String = storeTextProvider.bannerSecondary(Store.MONTHLY_POINTS)

    /**
     * Keeps the order and count of the products; a SKU missing from the details map looks up null
     * and so gets an empty price.
     */
    private fun mapPointsItems(googleProductPoints: List<GoogleProduct>, skuDetails: Map<String, SkuDetailsModel>): List<Store.PointItem> =
            googleProductPoints.map { mapPointsItem(it, skuDetails[it.price.sku]) }

    /**
     * Points and discount come from the product, the price from its Play details (empty until they
     * arrive); the discount percent becomes a fraction, so 25 becomes 0.25f.
     */
    private fun mapPointsItem(googleProduct: GoogleProduct, skuDetails: SkuDetailsModel?): Store.PointItem = Store.PointItem(
            sku = googleProduct.price.sku,
            points = googleProduct.product.descriptors.points.points,
            price = skuDetails?.skuDetails?.price ?: "",
            discountPercent = (googleProduct.price.priceView.discount ?: 0) / 100f,
            showBest = true
    )

    /**
     * Premium users get no banner: true becomes false.
     */
    private fun mapShowPremiumBanner(isPremium: Boolean): Boolean = isPremium.not()
}
