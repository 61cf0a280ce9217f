/*
 * Works out what to show after an in-app purchase whose SKU names a subscription: it reads the
 * month count from the SKU, fetches available internal products and active premium purchases, and
 * picks a free regular boost only when an active subscription exists. handlePurchasedSku drives
 * the flow and returns a Completable that does nothing until subscribed. On success it sets a
 * shared-preferences flag, which makes isSubscriptionPurchase return false from then on. Both
 * network responses are also posted on the bus for other listeners.
 */
package com.solrolor.bonbon.subscription

import android.app.Activity
import android.content.Context

import com.solrolor.api.ThriftConnector
import com.solrolor.api.ThriftConnector.ActivePurchasesResponse
import com.solrolor.api.ThriftConnector.AvailableInternalProductsResponse
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.utils.ShowPopupManager
import com.solrolor.bus.BusProvider
import com.solrolor.sdk.v2.PurchaseType
import com.solrolor.sdk.v2.payments.ActivePurchase
import com.solrolor.sdk.v2.payments.InternalProduct

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class SubscriptionPurchaseResultHandler(
        private val profileManager: ProfileManager,
        private val thriftConnector: ThriftConnector,
        private val busProvider: BusProvider
) {

    fun isSubscriptionPurchase(context: Context, sku: String): Boolean {
        // Matching is a case-sensitive substring check, so any SKU containing "subscription"
        // qualifies until the popup flag is set.
        return sku.contains(SUBSCRIPTION) && !SharedPreferenceUtils.getPopupSubscriptionFreeBoostV2Shown(context)
    }

    fun handlePurchasedSku(sku: String, activity: Activity): Completable =
            subscriptionMonthWithFreeBoost(sku, profileManager.token)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        // Runs on every success, even when no boost is found, so the flow is
                        // offered only once per install.
                        SharedPreferenceUtils.setPopupSubscriptionFreeBoostV2Shown(activity.applicationContext)
                    }
                    .doOnSuccess { (subscriptionMonths, freeBoost) ->
                        if (freeBoost != null && freeBoost.product.type == PurchaseType.BOOST_REGULAR) {
                            showSubscriptionPurchaseStartFreeBoost(activity, subscriptionMonths)
                        }
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .toCompletable()

    private fun subscriptionMonthWithFreeBoost(sku: String, token: String): Single<SubscriptionResult> {
        // Zip needs all three sources to succeed; an error in either network call fails the Single
        // and the returned Completable, and no flag is saved.
        return Single.zip(
                Single.just(sku).map(this::getMonthNumberForSku),

                thriftConnector.availableInternalProductsRx(token).doOnSuccess(busProvider::post),

                thriftConnector.activePurchasesRx(token, PurchaseType.SUBSCRIPTION_PREMIUM_V1).doOnSuccess(busProvider::post),

                Function3 { subscriptionMonths: Int, internalProducts: AvailableInternalProductsResponse, activePurchases: ActivePurchasesResponse ->
                    val premiumSubscriptions =
                            if (activePurchases.isSuccessful) activePurchases.purchases
                            else listOf<ActivePurchase>()

                    // A free boost is only offered when an active subscription exists
                    val isPremiumFreeBoost =
                            premiumSubscriptions.filter { it.type == PurchaseType.SUBSCRIPTION_PREMIUM_V1 || it.type == PurchaseType.SUBSCRIPTION_REGULAR_V1 }.firstOrNull() != null

                    // Takes the first regular boost in the catalogue, or null if none is listed.
                    val freeBoost = if (isPremiumFreeBoost)
                        internalProducts.products.firstOrNull { it.product.type == PurchaseType.BOOST_REGULAR }
                    else
                        null

                    SubscriptionResult(subscriptionMonths, freeBoost)
                })
    }

    private fun getMonthNumberForSku(sku: String): Int {
        // Checks run in order, so a SKU containing both "1m" and "3m" yields 1; e.g. "premium_6m"
        // yields 6, and an unmatched SKU defaults to 1.
        return when {
            sku.contains(MONTH_1) -> 1
            sku.contains(MONTH_3) -> 3
            sku.contains(MONTH_6) -> 6
            else -> 1
        }
    }

    private fun showSubscriptionPurchaseStartFreeBoost(activity: Activity, monthCount: Int) {
        // The callback handed to the popup closes the purchase activity, skipping finish() if the
        // activity is already finishing.
        ShowPopupManager.showPopupSubscriptionActivation(activity, monthCount, Runnable {
            if (!ActivityUtils.isFinishing(activity)) {
                activity.finish()
            }
        })
    }

    /**
     * Destructured in handlePurchasedSku as (subscriptionMonths, freeBoost), so field order
     * matters.
     */
    internal data class SubscriptionResult(
            val subscriptionMonths: Int,
            val freeBoost: InternalProduct? = null
    )

    companion object {
        private var SUBSCRIPTION = "subscription"
        private var MONTH_1 = "1m"
        private var MONTH_3 = "3m"
        private var MONTH_6 = "6m"
    }
}
