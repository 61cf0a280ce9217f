/*
 * Declares the store screen's contract: the interactions the view sends, the state it renders and
 * the point packages it lists.
 */
package com.solrolor.bonbon.store.vc

import com.solrolor.bonbon.BonBonConstant
import com.solrolor.bonbon.views.vc.purchasepoints.PointPackage

object Store {

    /**
     * Monthly point count used in the premium banner message, taken from the app-wide constant.
     */
    val MONTHLY_POINTS = BonBonConstant.MONTHLY_POINTS

    sealed class Interaction {
        object SubscriptionBannerClick : Interaction()
        object BackClick : Interaction()
        /**
         * Carries only the SKU of the tapped package.
         */
        data class PointPackageClick(val sku: String) : Interaction()
    }

    data class ViewState(
            val myPoints: String,
            val showPremiumBanner: Boolean,
            val premiumBannerMessage: String,
            val pointItems: List<PointItem>
    )

    /**
     * Implements PointPackage so the list can go straight to the purchase points view; price is
     * display text and discountPercent a fraction.
     */
    data class PointItem(
            override val sku: String,
            override val points: Int,
            override val price: String,
            override val discountPercent: Float,
            val showBest: Boolean
    ) : PointPackage

    /**
     * Carries no data; the reducer takes it as its parameter type.
     */
    object Params

}
