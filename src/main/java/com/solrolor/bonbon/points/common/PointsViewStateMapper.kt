/*
 * Turns the player's point balance and the list of store point items into the ViewState for a
 * six-slot points screen. The first item's original price, divided by its point count, gives a
 * per-point rate. Every other package then gets a struck-through price, computed from that rate,
 * under its store price. Slots past the end of the list get a blank, invisible package, and an
 * empty list sets the loading flag. The first item is the reference package: it shows its store
 * price alone on the plain background color.
 */
package com.solrolor.bonbon.points.common

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import com.solrolor.billing.SkuDetailsModel
import com.solrolor.bonbon.points.Points.PointItem
import com.solrolor.bonbon.points.Points.PointPackage
import com.solrolor.bonbon.points.Points.ViewState
import com.solrolor.sdk.v2.payments.GoogleProduct
import timber.log.Timber
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PointsViewStateMapper(
    private val pointsResourcesProvider: PointsResourcesProvider
) {

    fun map(myPoints: Int, pointsItem: List<PointItem>): ViewState {
        val firstItem = pointsItem.firstOrNull()
        // An empty list gives a rate of 0.0. That rate is never read in that case, since every
        // slot becomes an empty package.
        val pricePerPoint = if (firstItem == null) {
            0.0
        } else {
            // Converts micros to currency units. For example, 1_990_000 micros for 100 points
            // gives 1.99 / 100 = 0.0199 per point.
            val price = firstItem.skuDetails.skuDetails.originalPriceAmountMicros.toDouble() / 1_000_000
            val points = firstItem.googleProduct.product.descriptors.points.points
            (price / points).also { Timber.e("gei, points pricePerPoint: %s, price: %s, points: %s", it, price, points) }
        }

        Timber.e("gei, points map -> items size: %s, values: %s", pointsItem.size, pointsItem.joinToString { "${it.googleProduct.price.sku}:${it.googleProduct.price.priceView.discount}" })

        // Slots are filled by list position, so items after the sixth are dropped, and the list
        // order decides which item is the reference package.
        return ViewState(
            myPoints = mapMyPoints(myPoints),
            showLoading = mapShowLoading(pointsItem),
            firstPointPackage = mapPointPackage(0, pointsItem, pricePerPoint),
            secondPointPackage = mapPointPackage(1, pointsItem, pricePerPoint),
            thirdPointPackage = mapPointPackage(2, pointsItem, pricePerPoint),
            fourthPointPackage = mapPointPackage(3, pointsItem, pricePerPoint),
            fifthPointPackage = mapPointPackage(4, pointsItem, pricePerPoint),
            sixthPointPackage = mapPointPackage(5, pointsItem, pricePerPoint)
        )
    }

    private fun mapMyPoints(myPoints: Int): String {
        return "$myPoints"
    }

    /**
     * No items yet counts as still loading, and the binder then hides all six package views.
     */
    private fun mapShowLoading(pointItems: List<PointItem>): Boolean {
        return pointItems.isEmpty()
    }

    private fun mapPointPackage(index: Int, pointsItem: List<PointItem>, pricePerPoint: Double): PointPackage {
        return if (index < pointsItem.size) {
            // Only index 0 is treated as the reference package.
            mapPointsPackage(index == 0, pointsItem[index], pricePerPoint)
        } else {
            mapEmptyItem()
        }

    }

    private fun mapEmptyItem(): PointPackage {
        // Blank texts, no label, a white background and visible set to false.
        return PointPackage("", "", "", false, "", Color.WHITE, false)
    }

    private fun mapPointsPackage(isFirst: Boolean, pointItem: PointItem, pricePerPoint: Double): PointPackage {
        val sku = pointItem.googleProduct.price.sku
        val googleProduct = pointItem.googleProduct
        val skuDetails = pointItem.skuDetails
        return PointPackage(
            sku = sku,
            points = mapPoints(googleProduct),
            price = mapPrice(skuDetails, googleProduct, pricePerPoint, isFirst),
            showBest = mapShowBestLabel(googleProduct),
            bestText = mapBestText(googleProduct),
            priceBackgroundColor = if (isFirst) pointsResourcesProvider.priceBackgroundColor() else pointsResourcesProvider.priceDiscountedBackgroundColor(),
            visible = true
        )
    }

    private fun mapPoints(googleProduct: GoogleProduct): String {
        return "${googleProduct.product.descriptors.points.points}"
    }

    private fun mapPrice(
        skuDetailsModel: SkuDetailsModel,
        googleProduct: GoogleProduct,
        pricePerPoint: Double,
        isFirst: Boolean
    ): CharSequence {

        // What this package would cost at the reference rate; for example, 0.0199 × 600 points =
        // 11.94.
        val undiscountedPrice = pricePerPoint * googleProduct.product.descriptors.points.points

        val priceCurrencyCode = skuDetailsModel.skuDetails.priceCurrencyCode
        // Formats in the device locale, but with the store's currency code. Currency.getInstance
        // throws IllegalArgumentException for a code it does not know.
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            currency = Currency.getInstance(priceCurrencyCode)
        }.format(undiscountedPrice)
        val skuPrice = skuDetailsModel.skuDetails.price

        val priceBuilder: SpannableStringBuilder = SpannableStringBuilder(skuPrice)

        // The builder holds only skuPrice at this point, so the index is 0 and the span covers the
        // whole text.
        var indexOfSkuPrice = priceBuilder.indexOf(skuPrice)
        var indexOfSkuPriceEnd = indexOfSkuPrice + skuPrice.length
        priceBuilder.setSpan(ForegroundColorSpan(pointsResourcesProvider.priceTextColor()), indexOfSkuPrice, indexOfSkuPriceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The reference package returns here, with only the recolored store price.
        if (isFirst) {
            return priceBuilder
        }

        // Other packages show the store price at 87% size, followed by the undiscounted price on a
        // new line.
        priceBuilder.setSpan(RelativeSizeSpan(0.87f), indexOfSkuPrice, indexOfSkuPriceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        priceBuilder.append("\n").append(format)

        // The reused index variables now mark the appended undiscounted price, which gets the
        // original-price color, a strike-through and 74% size.
        indexOfSkuPrice = priceBuilder.indexOf(format)
        indexOfSkuPriceEnd = indexOfSkuPrice + format.length
        priceBuilder.setSpan(ForegroundColorSpan(pointsResourcesProvider.priceOriginalTextColor()), indexOfSkuPrice, indexOfSkuPriceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceBuilder.setSpan(StrikethroughSpan(), indexOfSkuPrice, indexOfSkuPriceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceBuilder.setSpan(RelativeSizeSpan(0.74f), indexOfSkuPrice, indexOfSkuPriceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        return priceBuilder
    }

    /**
     * A non-empty price message turns the label on. A null or empty message hides it, and
     * mapBestText then falls back to an empty string.
     */
    private fun mapShowBestLabel(googleProduct: GoogleProduct): Boolean {
        val priceMessage = googleProduct.price.priceView.priceMessage
        return priceMessage.isNullOrEmpty().not()
    }

    private fun mapBestText(googleProduct: GoogleProduct): String {
        return googleProduct.price.priceView.priceMessage ?: ""
    }
}
