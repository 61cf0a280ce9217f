/*
 * Keeps the store catalogue and purchase state in memory and links the billing repository with the
 * thrift backend. Google products, internal products, active purchases and sku details each sit in
 * a behavior processor that loaders fill and callers read either as a snapshot or as an
 * observable. Purchase results streamed by the billing repository are dispatched by status:
 * completed purchases are registered on the backend, consumed and followed by reloads and an
 * account refresh, while cancelled ones are only reported. Analytics reporting reads the cached
 * sku details, so a purchase whose sku details were never loaded is not reported.
 */
package com.solrolor.bonbon.store

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsLogger
import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.api.ThriftConnector
import com.solrolor.billing.BillingRepository
import com.solrolor.billing.SkuDetailsModel
import com.solrolor.billing.SkuUtils
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.utils.FacebookUtil
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bus.BusProvider
import com.solrolor.bus.InAppPurchasesRetrievedEvent
import com.solrolor.bus.InternalProductsDownloadedEvent
import com.solrolor.report.AppflyerReporter
import com.solrolor.report.GAManager
import com.solrolor.report.MetricsReporter
import com.solrolor.sdk.v2.PeriodUnit
import com.solrolor.sdk.v2.PurchaseType
import com.solrolor.sdk.v2.payments.ActivePurchase
import com.solrolor.sdk.v2.payments.GoogleProduct
import com.solrolor.sdk.v2.payments.InternalProduct
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber

/**
 * Built once with all its collaborators; construction itself starts listening for purchase results
 * and sku detail updates, so no separate start call is needed.
 */
class StoreManager(
    private val context: Context,
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val accountManager: AccountManager,
    private val billingRepository: BillingRepository,
    private val busProvider: BusProvider,
    private val metricsReporter: MetricsReporter,
    private val gaManager: GAManager,
    private val appflyerReporter: AppflyerReporter,
    private val appEventsLogger: AppEventsLogger,
    private val schedulerProvider: SchedulerProvider
    ) {

    /**
     * Each processor replays its latest list to new subscribers and holds null until the first
     * push, which is why the snapshot getters below fall back to empty collections.
     */
    private val googleProductsProcessor = BehaviorProcessor.create<List<GoogleProduct>>()
    private val internalProductsProcessor = BehaviorProcessor.create<List<InternalProduct>>()
    private val activePurchasesProcessor = BehaviorProcessor.create<List<ActivePurchase>>()
    /**
     * Written from two sources: the billing repository's own sku details stream and the inventory
     * query at the end of loadGoogleProducts; whichever arrives last replaces the whole map.
     */
    private val skuDetailsProcessor = BehaviorProcessor.create<Map<String, SkuDetailsModel>>()

    /**
     * Subscribes before any product is loaded, so purchase results that arrive early are still
     * dispatched.
     */
    init {
        busProvider.register(this)
        observePurchases()
        billingRepository.skuDetailsObservable()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnNext { skuDetailsMap -> Timber.e("gei, store skus, size: %s, skus: %s", skuDetailsMap.entries.size, skuDetailsMap.keys.joinToString())}
                .doOnNext { skuDetailsProcessor.pushValue(it) }
                .subscribe()
    }

    /**
     * Shorthand for onNext, so every cache update replaces the previous value rather than merging
     * with it.
     */
    private fun <T> BehaviorProcessor<T>.pushValue(value: T) = this.onNext(value)

    fun googleProducts(): List<GoogleProduct> = googleProductsProcessor.value ?: emptyList()

    fun googleProductsRx(): Observable<List<GoogleProduct>> =
        googleProductsProcessor.toObservable()

    fun internalProducts(): List<InternalProduct> = internalProductsProcessor.value ?: emptyList()

    fun internalProductsRx(): Observable<List<InternalProduct>> =
        internalProductsProcessor.toObservable()

    fun skuDetailsMap(): Map<String, SkuDetailsModel> = skuDetailsProcessor.value ?: emptyMap()

    fun skuDetailsMapRx(): Observable<Map<String, SkuDetailsModel>> =
        skuDetailsProcessor.toObservable()

    /**
     * Derived from the cached Google products, so it is empty until loadGoogleProducts has pushed
     * at least one successful response.
     */
    fun skus(): List<String> = googleProducts().map { it.price.sku }

    /**
     * Returns null both when the sku was never queried and when the details map has not been
     * filled yet.
     */
    fun skuDetails(sku: String): SkuDetailsModel? = when (skuDetailsMap().containsKey(sku)) {
        true -> skuDetailsMap()[sku]
        false -> null
    }

    /**
     * Runs the two loaders in sequence: internal products are fetched only after the Google
     * products and their inventory details complete, and an error in the first stage means the
     * second never runs.
     */
    fun loadAllAvailableProducts() {
        loadGoogleProducts()
            .subscribeOn(schedulerProvider.io())
            .andThen(loadInternalProducts()
                         .subscribeOn(schedulerProvider.io()))
            .observeOn(schedulerProvider.main())
            .subscribe()
    }

    /**
     * Fire-and-forget; results reach callers through the active purchases processor, the bus event
     * and the refreshed account.
     */
    fun loadAllActiveInAppPurchases() {
        loadActivePurchases()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .subscribe()
    }

    /**
     * Any status other than PURCHASED or CANCELLED is treated as consumed or acknowledged and
     * triggers a reload of active purchases.
     */
    private fun observePurchases() {
        billingRepository.purchases()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnNext { purchasesResult ->
                    when (purchasesResult.status) {
                        BillingRepository.Status.PURCHASED -> processIncomingPurchases(
                            purchasesResult.purchases
                        )
                        BillingRepository.Status.CANCELLED -> processIncomingCancelledPurchases(
                            purchasesResult.purchases
                        )
                        else -> processIncomingConsumedAndAcknowledgedPurchases()
                    }
                }
                .subscribe()
    }

    private fun loadGoogleProducts(): Completable {
        Timber.e("gei, billing loadGoogleProducts")
        Timber.e("gei, storeManager loadGoogleProducts")
        return thriftConnector
            .availableGoogleProductsRx(profileManager.token)
            .doOnSuccess { availableGoogleProductsResponse ->
                Timber.e(
                    "gei, billing loadGoogleProducts  onSuccess, size: %s, skus:  %s",
                    availableGoogleProductsResponse.products.size,
                    availableGoogleProductsResponse.products.joinToString { it.price.sku }
                )
            }
            .doOnError { throwable -> Timber.e(throwable, "gei, billing loadGoogleProducts  onError: %s", throwable) }
            .doOnSuccess { availableGoogleProductsResponse ->
                Timber.e(
                    "gei, priceFix loadGoogleProducts  onSuccess, size: %s, skus:  %s",
                    availableGoogleProductsResponse.products.size,
                    availableGoogleProductsResponse.products.joinToString { it.price.sku }
                )
            }
            .doOnSubscribe { Timber.e("gei, priceFix loadGoogleProducts  onSubscribe") }
            .doOnError { throwable -> Timber.e(throwable, "gei, priceFix loadGoogleProducts  onError: %s", throwable) }
            .doOnSuccess { event -> busProvider.post(event) }
            .flatMap {
                // On an unsuccessful response the cache keeps its previous list, and the inventory
                // query below still runs with the old skus.
                if (it.isSuccessful) {
                    googleProductsProcessor.pushValue(it.products ?: listOf())
                }
                // The product list must be pushed first, because skus() reads it here to decide
                // which sku details to request.
                billingRepository.getInventoryDetailsRx(
                    REQUEST_CODE_GET_INVENTORY_DETAILS,
                    *skus().toTypedArray()
                )
            }
            .flatMapCompletable {
                // Replaces the whole details map with the inventory result, dropping entries for
                // skus no longer in the product list.
                skuDetailsProcessor.pushValue(it.skuDetails)
                Completable.complete()
            }
    }

    private fun loadInternalProducts(): Completable {
        return thriftConnector.availableInternalProductsRx(profileManager.token)
                .doOnSuccess { event ->  busProvider.post(event) }
                .flatMapCompletable {
                    // A null product list is stored as empty, so later lookups simply find
                    // nothing.
                    if (it.isSuccessful) {
                        Timber.e("gei, internal: %s", it.products.joinToString { it.product.type.name })
                        internalProductsProcessor.pushValue(it.products ?: listOf())
                    }
                    Completable.complete()
                }
                .doOnComplete {
                    busProvider.post(InternalProductsDownloadedEvent())
                    // Runs after the push above, so the saved cost reflects the freshly loaded
                    // products; if the response failed, the cost comes from the previously cached
                    // list.
                    SharedPreferenceUtils.saveSacrificeCost(context, computeSacrificeCost())
                }
    }

    private fun loadActivePurchases(): Completable {
        // The second argument is passed as null; the call is a Single whose response is posted on
        // the bus before the cache update.
        return thriftConnector.activeInternalPurchasesRx(profileManager.token, null)
            .doOnSuccess { busProvider.post(it) }
            .flatMapCompletable {
                if (it.isSuccessful) {
                    activePurchasesProcessor.pushValue(it.purchases)
                }
                Completable.complete()
            }
            .doOnComplete {
                busProvider.post(InAppPurchasesRetrievedEvent())
            }
            .andThen(accountManager.refreshAccount()
                         .subscribeOn(schedulerProvider.io()))
    }

    /**
     * Returns 0 when no SACRIFICE_MATCH_V1 product is cached; getSacrificeCost later treats that 0
     * as unknown.
     */
    private fun computeSacrificeCost(): Int {
        val price = internalProducts().find { it.product.type == PurchaseType.SACRIFICE_MATCH_V1 }?.price
        return price?.price ?: 0
    }

    /**
     * Reads the value stored by loadInternalProducts. For example, if the catalogue held no
     * sacrifice product, 0 was saved and this returns 99; a saved 150 is returned as is.
     */
    fun getSacrificeCost(): Int {
        val cost = SharedPreferenceUtils.getSacrificeCost(context)
        return if (cost == 0) {
            // Default to 99. 0 represents an unknown value read from the shared preferences.
            99
        } else {
            cost
        }
    }

    /**
     * Picks the first product that is either DIRECT_REQUEST_V2 without a rank or any product whose
     * direct request rank is 0; for example a rank-0 product of another type also qualifies.
     */
    fun getDirectMessageProductCode(): String?
            = internalProducts()
            .filter {
                val rank = it.product?.descriptors?.directRequest?.rank
                (it.product?.type == PurchaseType.DIRECT_REQUEST_V2 && rank == null)
                        || rank == 0
            }
            .firstOrNull()
            ?.price
            ?.code

    /**
     * Unlike the product code lookup, this requires both the DIRECT_REQUEST_V2 type and rank 0,
     * and falls back to 100 when no such product or price is cached.
     */
    fun getDirectMessageCost(): Int {
        val messagePrice =  internalProducts()
                .filter { it.product?.type == PurchaseType.DIRECT_REQUEST_V2 && it.product?.descriptors?.directRequest?.rank == 0 }
                .firstOrNull()
                ?.price
                ?.price
        return messagePrice ?: 100
    }

    /**
     * Returns the first cached internal product of the given type, or null when none is loaded.
     */
    fun internalProduct(type: PurchaseType) = internalProducts().find { it.product?.type == type }

    private fun processIncomingPurchases(purchases: Set<Purchase>) {
        // Concat handles the purchases one after another; if any backend call fails, the rest of
        // the set and the final account refresh are skipped.
        Completable.concat(
                purchases.map { purchase ->
                    thriftConnector.purchaseGoogleProductRx(profileManager.token, purchase)
                            .doOnSubscribe { reportPurchase(purchase) }
                            .subscribeOn(schedulerProvider.io())
                            .doOnSuccess { purchaseProductResponse ->
                                billingRepository.consume(purchaseProductResponse.purchase)
                                // Consumption uses the purchase returned by the backend, not the
                                // one received from billing, and happens before the response is
                                // posted on the bus.
                                busProvider.post(purchaseProductResponse)
                            }
                            .flatMapCompletable { Completable.complete() }
                            .doOnComplete {
                                // Each successful purchase triggers its own reload of active
                                // purchases and the full catalogue, so a set of three purchases
                                // reloads three times.
                                loadAllActiveInAppPurchases()
                                loadAllAvailableProducts()
                            }
                }
        )
                .andThen(accountManager
                                 .refreshAccount()
                                 .subscribeOn(schedulerProvider.io()))
                .observeOn(schedulerProvider.main())
                .subscribe()
    }

    /**
     * Cancelled purchases are only reported; no backend call or cache change follows.
     */
    private fun processIncomingCancelledPurchases(purchases: Set<Purchase>) {
        for (purchase in purchases) {
            reportCancelledPurchase(purchase)
        }
    }

    private fun processIncomingConsumedAndAcknowledgedPurchases() {
        loadAllActiveInAppPurchases()
        // Fetches active purchases through a second backend call and only posts the result on the
        // bus; no processor is updated by it.
        thriftConnector.activePurchasesRx(profileManager.token, null)
                .doOnSuccess { busProvider.post(it) }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .subscribe()
    }

    /**
     * The outcome arrives asynchronously through billingRepository.purchases(), which
     * observePurchases handles.
     */
    fun purchase(activity: Activity, sku: String) {
        billingRepository.launchBillingFlow(activity, sku)
    }

    private fun reportCancelledPurchase(purchase: Purchase) {
        // Silently skips reporting when the sku has no cached details.
        skuDetails(purchase.sku)?.skuDetails?.let {
            metricsReporter.reportPaymentCancellationEvent(
                    it.sku,
                    it.priceAmountMicros,
                    it.priceCurrencyCode,
                    SkuUtils.isSubscription(it.sku)
            )
        }
    }

    /**
     * Called when each backend registration starts, before the purchase is consumed; every report
     * step relies on the cached sku details.
     */
    internal fun reportPurchase(purchase: Purchase) {
        skuDetails(purchase.sku)?.skuDetails?.let {
            val isInApp = SkuUtils.isInApp(it.sku)

            gaManager.sendIABTransaction(it, purchase, isInApp)
            appflyerReporter.sendPurchaseReport(purchase, it, isInApp, STORE_PUBLIC_KEY)
            // Passes the negation of isInApp, so subscription skus are flagged true here.
            FacebookUtil.logPurchase(appEventsLogger, it, !isInApp)
            reportPurchaseDetailsEvent(purchase)

            // Report JSON version of SkuDetails as a debug log
            metricsReporter.reportDebugLog("Debug", "PurchaseEvent", it.originalJson)
        }
    }

    private fun reportPurchaseDetailsEvent(purchase: Purchase) {
        val skuDetailsModel = skuDetails(purchase.sku)
        // Missing details give a price of 0 micros and an empty currency rather than failing.
        val priceMicros = skuDetailsModel?.priceAmountMicros() ?: 0L
        val profile = profileManager.getSolrolorProfile()
        val countryCode = profile.countryCode
        // Throws if the sku is not among the cached Google products, because first has no
        // fallback.
        val product = googleProducts().first { it.price.sku == purchase.sku }

        var monthsDuration = 0
        var points = 0

        // Only subscription and points products fill their field; every other type reports 0
        // months and 0 points.
        when (product.product.type) {
            PurchaseType.SUBSCRIPTION_PREMIUM_V1 -> {
                monthsDuration = product.product.descriptors.subscription.periodValue
                if (product.product.descriptors.subscription.periodUnit == PeriodUnit.YEAR) {
                    // Converts yearly periods to months, e.g. a periodValue of 1 with unit YEAR
                    // reports 12; other units keep periodValue unchanged.
                    monthsDuration *= 12
                }
            }
            PurchaseType.POINTS_PACK -> {
                points = product.product.descriptors.points.points
            }
            else -> Unit
        }

        metricsReporter.reportPurchaseEvent(
                purchase.sku,
                countryCode,
                purchase.signature,
                monthsDuration,
                priceMicros,
                skuDetailsModel?.currency() ?: "",
                points,
                purchase.purchaseState,
                purchase.orderId
        )
    }

    /**
     * Returns the backend call as is; nothing runs until the caller subscribes.
     */
    fun purchaseDonnaSubscription() = thriftConnector.purchaseDonna(profileManager.token)

    private fun filterGoogleProductByType(productType: ProductType)
            = googleProductsRx()
                .doOnNext { Timber.e("gei, googleProducts: %s", it.joinToString { it.price.sku }) }
                .map {
                    it.filter {
                        // Matches by substring of the sku, so a sku such as pack_points_500 counts
                        // as POINTS, and a sku containing both words would appear in both lists.
                        it.price.sku.contains(productType.value)
                    }
                }

    fun googleProductPoints() = filterGoogleProductByType(ProductType.POINTS)

    fun googleProductSubscriptions() = filterGoogleProductByType(ProductType.SUBSCRIPTION)

    companion object {

        // Passed along with the sku list to the inventory details query in loadGoogleProducts.
        private const val REQUEST_CODE_GET_INVENTORY_DETAILS = 2

        private val boostTypes = setOf(PurchaseType.BOOST_V1, PurchaseType.BOOST_REGULAR, PurchaseType.BOOST_SUPER)

        private const val STORE_PUBLIC_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY"

        // The value strings are matched against sku names by filterGoogleProductByType.
        enum class ProductType(val value: String) {
            POINTS("points"),
            SUBSCRIPTION("subscription")
        }
    }
}
