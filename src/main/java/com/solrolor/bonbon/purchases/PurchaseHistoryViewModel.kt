/*
 * Backs a purchase history screen. On create it injects its dependencies, publishes an initial
 * ViewState and fetches one page of purchases off the main thread, then filters and trims that
 * page before showing it. Every change goes through updateViewState, which replaces currentState
 * and pushes it to viewState, so each update copies the latest state. On resume it reads the
 * premium subscription period and the stored points, and it listens on the bus until pause, where
 * subscription, account info and new-subscription events refresh those values and may reload the
 * history.
 */
package com.solrolor.bonbon.purchases

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.activity.StoreActivity
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bus.BusProvider
import com.solrolor.bus.RetrieveActiveSubscriptionEvent
import com.solrolor.live.SingleLiveEvent
import com.solrolor.sdk.v2.AccountType
import com.solrolor.sdk.v2.PeriodUnit
import com.solrolor.sdk.v2.PurchaseType
import com.solrolor.sdk.v2.payments.PurchaseHistory
import com.squareup.otto.Subscribe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import javax.inject.Inject

class PurchaseHistoryViewModel: ViewModel(), LifecycleObserver {

    @Inject lateinit var thriftConnector: ThriftConnector
    @Inject lateinit var bus: BusProvider
    @Inject lateinit var profileManager: ProfileManager
    @Inject lateinit var subscriptionManager: SubscriptionManager

    /**
     * Observed by the screen and written only through updateViewState.
     */
    internal val viewState = MutableLiveData<ViewState>()

    /**
     * Set once a first credit balance has been received; later balance increases reload the purchase history
     */
    private var creditBalanceRetrieved = false

    /**
     * Emits true when the promo code call succeeds and false when it fails.
     */
    internal val claimPromoCode = SingleLiveEvent<Boolean>()

    /**
     * The last published state, used as the base for every copy(...).
     */
    private var currentState = ViewState()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        // Must run before any lateinit field is used; ON_CREATE comes before the ON_RESUME
        // handlers that use subscriptionManager and bus.
        Application.get(Application.getContext()).inject(this)
        updateViewState(currentState)
        loadPurchaseHistory()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun updateSubscriptionAndPoints() {
        // Starts from the shown values, so the period stays unchanged when there is no valid
        // premium subscription or its descriptors are null.
        var periodUnit = currentState.membershipPeriodUnit
        var periodValue = currentState.membershipPeriodValue

        if (subscriptionManager.hasValidPremiumSubscription()) {
            val subscription = subscriptionManager.currentPremiumSubscription
            if (subscription.descriptors != null && subscription.descriptors.subscription != null) {
                periodUnit = subscription.descriptors.subscription.periodUnit
                periodValue = subscription.descriptors.subscription.periodValue
            }
        }

        // Points come from shared preferences, not from the account info event's balance.
        val points = SharedPreferenceUtils.getPoints(Application.getContext())
        updateViewState(currentState.copy(membershipPeriodUnit =  periodUnit, membershipPeriodValue = periodValue, points = points))
    }

    private fun loadPurchaseHistory() {

        // The loading flag is set on subscribe. On success the list is replaced; on error only the
        // flag is cleared and the previous list stays.
        thriftConnector.getPurchaseHistoryRx(profileManager.token, null, PURCHASE_HISTORY_PAGE_SIZE, null)
                .map {it.purchaseHistoryList }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { updateViewState(currentState.copy(isLoading = true)) }
                .subscribe({ purchaseList ->
                    processPurchaseHistoryList(purchaseList)
                    // processPurchaseHistoryList has already sorted, filtered and trimmed
                    // purchaseList in place.
                    updateViewState(currentState.copy(purchaseHistoryList = purchaseList, isLoading = false))
                }, {
                    updateViewState(currentState.copy(isLoading = false))
                })
    }

    private fun processPurchaseHistoryList(purchaseHistories: MutableList<PurchaseHistory>) {
        // Uses PurchaseHistory's natural ordering; the trim below relies on this order.
        Collections.sort(purchaseHistories)

        // remove unsupported transaction type
        val iterator = purchaseHistories.iterator()
        while (iterator.hasNext()) {
            val history = iterator.next()

            when (history.type) {
                // Removal goes through the iterator, so the list can change during the walk
                // without a ConcurrentModificationException.
                PurchaseType.POINTS_PACK, PurchaseType.SUBSCRIPTION_PREMIUM_V1 -> {
                    // Keep
                }
                else -> {
                    iterator.remove()
                }
            }
        }

        // keep only the last MAX_PURCHASE_HISTORY_COUNT records of the sorted list
        while (purchaseHistories.size > MAX_PURCHASE_HISTORY_COUNT) {
            // Example: 53 kept records lose their first 3, leaving the last 50 in sorted order.
            purchaseHistories.removeAt(0)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerBus() {
        // Events posted while paused are missed; this runs on the same resume as
        // updateSubscriptionAndPoints.
        bus.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterBus() {
        bus.unregister(this)
    }

    internal fun redeemPromoCode(promoCode: String) {

        // An empty code makes no call and emits nothing on claimPromoCode.
        if (promoCode.isNotEmpty()) {
            thriftConnector.activatePromoCodeRx(profileManager.token, promoCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( {
                        claimPromoCode.setValue(true)
                        subscriptionManager.retrieveActiveSubscription()

                        // refresh coin balance
                        thriftConnector.accountInfo(profileManager.token)

                    }, {
                        claimPromoCode.setValue(false)
                    })
        }
    }

    /**
     * LiveData.value must be set on the main thread, which the observeOn(mainThread) chains ensure
     * for the result callbacks.
     */
    private fun updateViewState(state: ViewState) {
        currentState = state
        viewState.value = state
    }

    @Subscribe
    fun onRetrieveActiveSubscriptionEvent(event: RetrieveActiveSubscriptionEvent) {
        updateSubscriptionAndPoints()
    }

    @Subscribe
    fun onReceivedAccountInfo(event: ThriftConnector.AccountInfoResponse) {
        if (!event.isSuccessful) {
            return
        }

        val accountInfo = event.info
        // A failed response or a missing CURRENT balance leaves the state as it is and does not
        // set creditBalanceRetrieved.
        if (accountInfo != null && accountInfo[AccountType.CURRENT] != null
                && accountInfo[AccountType.CURRENT]!!.balance != null) {
            val balance = accountInfo[AccountType.CURRENT]!!.balance
            if (balance != null) {
                val currentCreditCount = balance.toLong()

                // Example: with 100 points shown, a balance of 150 reloads the history and a
                // balance of 100 does not. The first balance never reloads.
                if (creditBalanceRetrieved && currentCreditCount.toInt() > currentState.points) {
                    // the credit balance has grown since it was last shown, so reload the purchase history
                    loadPurchaseHistory()
                }

                updateSubscriptionAndPoints()

                // Set after the comparison, so only later balances can trigger a reload.
                creditBalanceRetrieved = true
            }
        }
    }

    @Subscribe
    fun onJustNowSubscribed(event: StoreActivity.JustNowSubscribedEvent) {
        updateSubscriptionAndPoints()
        loadPurchaseHistory()
    }

    /**
     * Immutable snapshot of the screen; a new instance shows a MONTH period of 0, no points and an
     * empty list.
     */
    data class ViewState(
            val membershipPeriodUnit: PeriodUnit = PeriodUnit.MONTH,
            val membershipPeriodValue: Int = 0,
            val points: Int = 0,
            val purchaseHistoryList: List<PurchaseHistory> = mutableListOf(),
            val isLoading: Boolean = false
    )

    companion object {
        private const val PURCHASE_HISTORY_PAGE_SIZE = 50
        private const val MAX_PURCHASE_HISTORY_COUNT = 50
    }
}
