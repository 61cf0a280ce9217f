/*
 * Backs a store screen: it publishes the store URL as view state and turns deeplinks into purchase
 * requests, metric reports or app deeplink launches. On creation it fetches Google products in the
 * background and posts a daily-points event on the bus. Each output is a separate LiveData that
 * the UI observes. The background subscription is held in a CompositeDisposable that is cleared
 * with the ViewModel.
 */
package com.solrolor.bonbon.store

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solrolor.bonbon.utils.SchemeUtil
import com.solrolor.bus.BusProvider
import com.solrolor.bus.GotSubscriptionPointsEvent
import com.solrolor.report.MetricsReporter
import com.solrolor.sdk.v2.PurchaseType
import com.solrolor.sdk.v2.payments.GoogleProduct

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class StoreViewModel(
        private val storeManager: StoreManager,
        private val storeUrlCreator: StoreUrlCreator,
        private val metricsReporter: MetricsReporter,
        private val busProvider: BusProvider,
        private val storeType: Constants.StoreType,
        private val screenType: Constants.ScreenType
) : ViewModel() {

    val viewState = MutableLiveData<ViewState>()
    /**
     * Each value is a sku the UI should start buying.
     */
    val buyProducts = MutableLiveData<String>()
    val launchDeeplinks = MutableLiveData<String>()

    /**
     * Base for copy() in loadScreenStore; updateViewState keeps it in step with viewState.
     */
    private var currentViewState = ViewState()

    private val disposables = CompositeDisposable()

    /**
     * Runs at construction, so observers that attach later still get the empty-url state, and the
     * points fetch starts once per instance.
     */
    init {
        // set initial view state
        updateViewState(currentViewState)
        loadPoints()
    }

    override fun onCleared() {
        // Disposes the points subscription so a late result cannot post to the bus after the
        // screen is gone.
        disposables.clear()
        super.onCleared()
    }

    private fun storeUrl(): String = storeUrlCreator.url(storeType, screenType)


    fun loadScreenStore() {
        // Only the url changes; every other field comes from currentViewState.
        updateViewState(currentViewState.copy(url = storeUrl()))
    }

    fun processDeeplink(deeplink: String): Boolean {
        val uri = Uri.parse(deeplink)

        if (uri.queryParameterNames.contains("sku")) {
            val sku = uri.getQueryParameter("sku")
            if (sku != null) {
                buyProduct(sku)
            }
        } else if (SchemeUtil.isReportDeeplink(deeplink)) {
            metricsReporter.reportButtonPressFromDeepLink(deeplink)
        } else if (deeplink.contains("bonbon://")) {
            launchDeeplink(deeplink)
        } else {
            return false
        }

        return true
    }

    private fun buyProduct(sku: String) {
        buyProducts.value = sku
    }

    private fun launchDeeplink(deeplink: String) {
        launchDeeplinks.value = deeplink
    }

    private fun updateViewState(viewState: ViewState) {
        // LiveData.value may only be set on the main thread, so callers must run there.
        this.currentViewState = viewState
        this.viewState.value = viewState
    }

    private fun loadPoints() {
        // Work runs on the io scheduler and the result arrives on the main thread; errors are only
        // logged, and no event is posted.
        val googleProductsDisposable = dailyAwardPoints()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ points: Int -> postGotSubscriptionPointsEvent(points) }) { e: Throwable? -> Timber.e(e) }
        disposables.add(googleProductsDisposable)
    }

    /**
     * Emits the daily points shared by all eligible products, or 0 when they differ or none exist.
     * For example, 5 and 5 give 5, 5 and 7 give 0, and no eligible products give 0. Comparison
     * starts only once points is nonzero, so a leading 0 is never checked against later values.
     */
    private fun dailyAwardPoints(): Observable<Int> {
        return storeManager.googleProductsRx()
                .map { googleProducts: List<GoogleProduct> ->
                    var allPointsSame = true
                    var points = 0
                    for (googleProduct in googleProducts) {
                        if (!isLeftOutOfDailyPoints(googleProduct)) {
                            if (points != 0) {
                                val productDailyBonbons = googleProduct.product.descriptors.subscription.dailyPoints
                                if (productDailyBonbons == null || points != productDailyBonbons) {
                                    allPointsSame = false
                                }
                            }
                            // Reached only when isLeftOutOfDailyPoints is false, so product is non-null
                            // here.
                            points = googleProduct.product.descriptors.subscription.dailyPoints
                        }
                    }
                    if (allPointsSame && points > 0) points else 0
                }
    }

    private fun postGotSubscriptionPointsEvent(points: Int) {
        // Zero means there are no common daily points, so nothing is posted.
        if (points > 0) {
            val event = GotSubscriptionPointsEvent()
            event.points = points
            busProvider.post(event)
        }
    }

    // true for products that are left out of the daily points: no product, not premium, no sku or "ultimate" sku
    private fun isLeftOutOfDailyPoints(googleProduct: GoogleProduct): Boolean {
        val product = googleProduct.product
        val sku = googleProduct.price?.sku
        // !== compares identity, which for enum constants matches equality.
        return product == null || product.type !== PurchaseType.SUBSCRIPTION_PREMIUM_V1
                || sku == null || sku.contains("ultimate")
    }

    /**
     * The empty default url is the state pushed before loadScreenStore runs.
     */
    data class ViewState(val url: String = "")
}
