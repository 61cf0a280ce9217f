/*
 * Builds the More screen's ViewState from the point balance, the store products and the two
 * notification flags, keeping only the three products worth the fewest points.
 */
package com.solrolor.bonbon.more.common

import com.solrolor.bonbon.more.More
import com.solrolor.sdk.v2.payments.GoogleProduct

class MoreViewStateMapper {

    /**
     * The ViewState constructor takes the friend flag before the instant-match flag, the reverse
     * of this parameter order.
     */
    fun map(currentPoints: Int,
            googleProducts: List<GoogleProduct>,
            instantMatchEnabled: Boolean,
            friendRequestNotificationEnabled: Boolean) =

            More.ViewState(
                    currentPoints.toString(),
                    mapPoints(googleProducts),
                    friendRequestNotificationEnabled,
                    instantMatchEnabled
            )


    private fun mapPoints(googleProducts: List<GoogleProduct>): More.Points {
        val sorted = if (googleProducts.isEmpty())
            emptyList()
        else
            googleProducts.sortedBy { p -> p.product.descriptors.points.points }.take(3)

        // missing products map to empty points
        return More.Points(
                mapPoint(sorted.getOrNull(0)),
                mapPoint(sorted.getOrNull(1)),
                mapPoint(sorted.getOrNull(2))
        )
    }

    /**
     * A null product maps to an empty sku and empty points.
     */
    private fun mapPoint(googleProduct: GoogleProduct?) =
            More.Point(
                    googleProduct?.price?.sku ?: "",
                    googleProduct?.product?.descriptors?.points?.points?.toString() ?: ""
            )
}
