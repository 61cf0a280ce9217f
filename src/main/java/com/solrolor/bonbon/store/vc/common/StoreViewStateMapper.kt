package com.solrolor.bonbon.store.vc.common

import com.solrolor.bonbon.store.vc.Store
import com.solrolor.sdk.v2.payments.GoogleProduct

import timber.log.Timber

class StoreViewStateMapper(private val storeTextProvider: StoreTextProvider) {

    fun map(
            points: Int,
            isPremium: Boolean,
            googleProductPoints: List<GoogleProduct>
    ): Store.ViewState {
        // Logs the sku of every product on each emission, including the empty starting list.
        Timber.e("gei, store: %s", googleProductPoints.joinToString { it.price.sku })
        return Store.ViewState(
                myPoints = mapMyPoints(points),
                showPremiumBanner = mapShowPremiumBanner(isPremium),
                premiumBannerMessage = mapPremiumBannerMessage(),
                pointItems = mapPointsItems(googleProductPoints)
        )
    }

    private fun mapMyPoints(points: Int): String = points.toString()

    private fun mapPremiumBannerMessage(): String = storeTextProvider.bannerSecondary(Store.MONTHLY_POINTS)

    private fun mapPointsItems(googleProductPoints: List<GoogleProduct>): List<Store.PointItem> =
            googleProductPoints.map(::mapPointsItem)

    /**
     * Only the sku comes from the product; points, price, discount and best flag are fixed values
     * for every item.
     */
    private fun mapPointsItem(googleProduct: GoogleProduct): Store.PointItem = Store.PointItem(
            sku = googleProduct.price.sku,
            points = 666,
            price = "$666",
            discountPercent = 0.1f,
            showBest = true
    )

    /**
     * The premium banner shows only for users without a valid premium subscription.
     */
    private fun mapShowPremiumBanner(isPremium: Boolean): Boolean = isPremium.not()
}
