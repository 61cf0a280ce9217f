/*
 * Supplies the fixed colors that the points mapper uses for price text and for the plain and
 * discounted price backgrounds.
 */
package com.solrolor.bonbon.points.common

import android.content.Context
import android.graphics.Color

class PointsResourcesProvider(context: Context) {

    fun priceOriginalTextColor() = Color.parseColor("#c6b4e0")
    fun priceBackgroundColor() = Color.parseColor("#c0c0c0")
    fun priceDiscountedBackgroundColor() = Color.parseColor("#754dd1")
    fun priceTextColor() = Color.WHITE
}
