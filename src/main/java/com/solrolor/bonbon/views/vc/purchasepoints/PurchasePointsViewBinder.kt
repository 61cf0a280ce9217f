/*
 * Turns a `PointPackage` into the two strings an item view shows: the points as plain text, and
 * the price with a localized discount line above it when a discount is set.
 */
package com.solrolor.bonbon.views.vc.purchasepoints

import android.content.Context
import com.solrolor.bonbon.R

class PurchasePointsViewBinder(private val context: Context) {
    fun bind(purchasePointItemView: PurchasePointItemView, pointPackage: PointPackage) {
        purchasePointItemView.setPoints(pointPackage.points())
        purchasePointItemView.setPrice(pointPackage.price())
    }

    private fun PointPackage.points(): String {
        return "$points"
    }

    private fun PointPackage.price(): String {
        var price = "$price"
        // A fraction of 0.25f becomes 25, which is formatted through `R.string.discount` as "25%";
        // `toInt` drops any decimals.
        if (discountPercent != 0f) {
            price = "${discountText((discountPercent * 100).toInt())}\n$price"
        }
        return price
    }

    private fun discountText(discountInPercent: Int): String {
        return context.getString(R.string.discount, "$discountInPercent%")
    }
}
