/*
 * Produces the store's ViewState stream by combining the account's point balance, the premium
 * status, the store's point products and their Play details, and mapping each combination through
 * StoreViewStateMapper. Points and premium status drop repeated values, so an unchanged value
 * causes no new state. Products and details start with empty collections, so the first state waits
 * only on the first points and premium values. reduce subscribes on the io scheduler and delivers
 * states on main.
 */
package com.solrolor.bonbon.store.vc.common

import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.billing.SkuDetailsModel
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.store.vc.Store
import com.solrolor.sdk.v2.payments.GoogleProduct

import io.reactivex.Observable
import io.reactivex.functions.Function4

class StoreViewStateReducer(
        private val accountManager: AccountManager,
        private val subscriptionManager: SubscriptionManager,
        private val storeManager: StoreManager,
        private val storeViewStateMapper: StoreViewStateMapper,
        private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<Store.Params, Store.ViewState> {

    private fun points(): Observable<Int> {
        // Reduces each account points value to its number, then drops repeats; for example, 120,
        // 120, 150 emits 120 and 150.
        return accountManager.points().map { it.points }.distinctUntilChanged()
    }

    private fun isPremium(): Observable<Boolean> {
        return subscriptionManager.hasValidPremiumSubscriptionRx().distinctUntilChanged()
    }

    private fun googleProductPoints(): Observable<List<GoogleProduct>> {
        // The empty list lets combineLatest emit before products load, so the view first shows no
        // packages.
        return storeManager.googleProductPoints().startWith(listOf<GoogleProduct>())
    }

    // Products arrive before their Play details, so the prices follow when the details do.
    private fun skuDetails(): Observable<Map<String, SkuDetailsModel>> {
        return storeManager.skuDetailsMapRx().startWith(mapOf<String, SkuDetailsModel>())
    }

    private fun observable(): Observable<Store.ViewState> {
        // combineLatest emits nothing until all four sources have emitted once, and afterwards it
        // emits on every change of any of them.
        return Observable.combineLatest(points(), isPremium(), googleProductPoints(), skuDetails(),
                Function4 { points: Int, isPremium: Boolean, googleProducts: List<GoogleProduct>, skuDetails: Map<String, SkuDetailsModel> ->
                    storeViewStateMapper.map(
                            points = points,
                            isPremium = isPremium,
                            googleProductPoints = googleProducts,
                            skuDetails = skuDetails
                    )
                }
        )
    }

    /**
     * Params carry nothing, so each call builds a fresh combined stream; the sources are
     * subscribed on io, and states reach subscribers on main.
     */
    override fun reduce(params: Store.Params): Observable<Store.ViewState> {
        return observable()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
    }
}
