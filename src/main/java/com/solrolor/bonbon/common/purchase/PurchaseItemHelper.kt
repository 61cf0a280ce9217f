/*
 * Checks a points-priced internal product against the user's points and buys it when affordable.
 * checkProduct picks the matching product and returns a Single of one Result: Error,
 * NotEnoughPoints, or InternalProductPurchased once the purchase call emits.
 */
package com.solrolor.bonbon.common.purchase

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.sdk.v2.AllPurchaseDescriptors
import com.solrolor.sdk.v2.PurchaseType
import com.solrolor.sdk.v2.payments.InternalProduct
import io.reactivex.Single

class PurchaseItemHelper(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector
) {

    sealed class Result {
        data class InternalProductPurchased(private val internalProduct: InternalProduct) : Result()
        data class NotEnoughPoints(val cost: Int, val pointsAvailable: Int) : Result()
        data class Error(val message: String) : Result()
    }

    fun checkProduct(purchaseType: PurchaseType, internalProducts: List<InternalProduct>, pointsAvailable: Int,
                                           purchaseDescriptors: AllPurchaseDescriptors? = null): Single<out Result> {

        // Only the first product of the requested type counts; later duplicates are ignored.
        val product = internalProducts.firstOrNull { it.product.type == purchaseType }

        if (product == null) {
            return Single.just(Result.Error("No product available"))
        }

        // Equal price and points still buys: 50 points for a 50-point item passes.
        return if (product.price.price > pointsAvailable) {
            Single.just(Result.NotEnoughPoints(product.price.price, pointsAvailable))
        } else {
            // User can buy it
            val descriptors = purchaseDescriptors ?: AllPurchaseDescriptors()
            // The purchase reply is discarded, and a failure from this call reaches the subscriber
            // as a Single error, not as Result.Error.
            thriftConnector.purchaseInternalProductRx(profileManager.token, descriptors, product.price.code, null)
                    .flatMap { Single.just(Result.InternalProductPurchased(product)) }

        }

    }
}
