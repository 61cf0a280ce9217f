/*
 * Groups the types of the points screen: one interaction carrying a sku, a Params object with no
 * fields, and a view state with six fixed package slots.
 */
package com.solrolor.bonbon.points

import com.solrolor.billing.SkuDetailsModel
import com.solrolor.sdk.v2.payments.GoogleProduct

interface Points {

    sealed class Interaction {

        data class PointClick(val sku: String) : Interaction()
    }

    object Params

    data class PointItem(
        val googleProduct: GoogleProduct,
        val skuDetails: SkuDetailsModel
    )

    /**
     * price is a CharSequence rather than a String. visible lets a slot be hidden, since the view
     * state always holds six.
     */
    data class PointPackage(
        val sku: String,
        val points: String,
        val price: CharSequence,
        val showBest: Boolean,
        val bestText: String,
        val priceBackgroundColor: Int,
        val visible: Boolean
    )

    /**
     * The packages are six separately named fields rather than a list, so the count is fixed at
     * six.
     */
    data class ViewState(
        val myPoints: String,
        val showLoading: Boolean,
        val firstPointPackage: PointPackage,
        val secondPointPackage: PointPackage,
        val thirdPointPackage: PointPackage,
        val fourthPointPackage: PointPackage,
        val fifthPointPackage: PointPackage,
        val sixthPointPackage: PointPackage
    )
}
