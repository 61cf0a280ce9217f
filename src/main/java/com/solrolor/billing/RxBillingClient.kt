/*
 * Turns the callback-based BillingClient.querySkuDetailsAsync into a Single that carries both the
 * BillingResult and the SKU list.
 */
package com.solrolor.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Single

object RxBillingClient {

    data class SkuDetailsResponse(
        val billingResult: BillingResult,
        val skuDetailsList: List<SkuDetails>?
    )

    fun querySkuDetails(
        billingClient: BillingClient,
        params: SkuDetailsParams
    ): Single<SkuDetailsResponse> {
        /**
         * The emitter never signals an error, so a failed query still succeeds and callers must
         * check billingResult; the list may be null. Each subscription starts a new query.
         */
        return Single.create<SkuDetailsResponse> { emitter ->
            billingClient
                .querySkuDetailsAsync(params) { result, skuDetailsList ->
                    emitter.onSuccess(
                        SkuDetailsResponse(
                            result,
                            skuDetailsList
                        )
                    )
                }
        }
    }
}
