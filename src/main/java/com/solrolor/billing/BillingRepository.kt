/*
 * Wraps a Play Billing client to load product details, run purchase flows and report purchase
 * outcomes as a stream. Sku details are queried by in-app and subscription type, merged, written
 * to the DAO, and then read back as a map keyed by sku; launchBillingFlow depends on that stored
 * map. Purchase results from onPurchasesUpdated or queryPurchasesAsync go through
 * processPurchases, which keeps only signed, completed purchases and emits them as PURCHASED.
 * Callers then pass each purchase to consume(), which consumes or acknowledges it and emits
 * CONSUMED or ACKNOWLEDGED. The lazily built client and the shared processor are the only state,
 * and start() must connect the client before any query or flow is used.
 */
package com.solrolor.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.solrolor.billing.RxBillingClient.SkuDetailsResponse
import com.solrolor.bonbon.room.billing.SkuDetailsDao
import com.solrolor.bus.BusProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import timber.log.Timber

/**
 * Wrapper over [BillingClient] handling in-app purchases and subscriptions.
 */
class BillingRepository(
    private val context: Context,
    private val skuDetailsDao: SkuDetailsDao,
    private val busProvider: BusProvider
) : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * A PublishProcessor is hot and keeps no history, so a subscriber receives only the events
     * pushed after it subscribes. Every status event flows through pushPurchase into this
     * processor.
     */
    private val purchasesProcessor: PublishProcessor<Purchases> = PublishProcessor.create()

    /**
     * Built on first access, not in the constructor. Passing this as the listener routes every
     * purchase result to onPurchasesUpdated, and enablePendingPurchases lets PENDING purchases
     * reach processPurchases.
     */
    private val playStoreBillingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }

    companion object {
        /**
         * Passed as the key to Security.verifyPurchase in isSignatureValid. That check decides
         * which purchases are published as PURCHASED.
         */
        private const val PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnk7NQ/OkliK5VwFy252/cftpKWcB9Ld0tGceC7pOWmu0PETxq02HyLn1uVBB7efmQ9c9UT/sN0ibk0D9/jbY1X1o7olKFhLfWJm6wufilTL37E5uLmSJRCETJ3bpY0POzgGPeezK//KQibIQv98yxhsqHzfWMh/ypG9MPZOjilLrE0prFUxZBNDjK9hHDw6GvwY4i9t79KMd+U8r1P3+FQbEfhrT2qiuQ2bGiMjKzjqkqw2/FQGgSpBS34mX+foznmdIg+IG//wy0fbOH8MpNmUfbuK7kOGrVNljOlSph0hTthaQNrGB5G5X8ux4mWlgBKYP6x1NS/XiQIrlaldKZQIDAQAB"
    }

    /**
     * Locally stored sku details, keyed by sku.
     */
    @Suppress("unused")
    fun skuDetails(): Map<String, SkuDetailsModel> =
        skuDetailsDao.getSkuDetails()
            .associate { it.sku to SkuUtils.createSkuDetailsModel(it.originalJson) }

    /**
     * Emits the locally stored sku details, keyed by sku, each time they change.
     */
    @Suppress("unused")
    fun skuDetailsObservable(): Observable<Map<String, SkuDetailsModel>> =
        skuDetailsDao.getSkuDetailsFlowable().toObservable().map {
            // The inner it shadows the emitted list. If a sku occurs twice, associate keeps the
            // last entry. Each emission parses every stored originalJson again.
            it.associate { it.sku to SkuUtils.createSkuDetailsModel(it.originalJson) }
        }

    /**
     * requestCode is private, so callers can read only skuDetails. requestCode still takes part in
     * the generated equals, hashCode and toString.
     */
    data class SkuDetailsResult(
        private val requestCode: Int,
        val skuDetails: Map<String, @JvmSuppressWildcards SkuDetailsModel>
    )

    /**
     * Each call returns a new Observable over the same processor, so all subscribers share one
     * event stream.
     */
    fun purchases(): Observable<Purchases> {
        return purchasesProcessor.toObservable()
    }

    /**
     * One event from the repository: a batch of purchases that all share the same status.
     */
    data class Purchases(
        val purchases: Set<Purchase>,
        val status: Status
    )

    /**
     * CANCELLED comes from USER_CANCELED in onPurchasesUpdated and PURCHASED comes from
     * processPurchases. CONSUMED and ACKNOWLEDGED come from the OK callbacks of consume and
     * acknowledge.
     */
    enum class Status {
        CANCELLED, PURCHASED, CONSUMED, ACKNOWLEDGED
    }

    /**
     * If no one is subscribed, onNext drops the event.
     */
    private fun pushPurchase(purchases: Set<Purchase>, status: Status) {
        purchasesProcessor.onNext(Purchases(purchases, status))
    }

    /**
     * The outcome arrives later, in onBillingSetupFinished. Several disconnect and error paths
     * call this again to reconnect.
     */
    private fun startConnection() {
        Timber.e("gei, billing startConnection")
        playStoreBillingClient.startConnection(this)
    }

    private fun endConnection() {
        Timber.e("gei, billing endConnection")
        playStoreBillingClient.endConnection()
    }

    /**
     * When the client already reports ready, the call returns, so repeated start() calls while
     * connected do nothing.
     */
    fun start() {
        if (playStoreBillingClient.isReady) {
            return
        }
        startConnection()
    }

    /**
     * Ends the connection. The lazily created client instance is kept in the field.
     */
    fun shutdown() {
        Timber.e("billingRepository shutDown")
        endConnection()
    }

    /**
     * clearLocal is false, so new details are merged into the table and existing rows are kept.
     * The result map is discarded, and the Completable reports only completion or error; the
     * requestCode of 0 is never read back.
     */
    fun refreshSkus(vararg skus: String): Completable {
        val clearLocal = false
        val requestCode = 0
        return getInventoryDetailsRx(clearLocal, requestCode, skus = *skus).flatMapCompletable {
            return@flatMapCompletable Completable.complete()
        }
    }

    /**
     * Retrieves SkuDetails for the given skus, stores them locally and emits
     * all stored details together with requestCode.
     *
     * requestCode lets the caller tell which request a result belongs to.
     */
    fun getInventoryDetailsRx(requestCode: Int, vararg skus: String): Single<SkuDetailsResult> {
        // Unlike refreshSkus, this path empties the local table before storing the new details,
        // but only when the query returned at least one entry.
        return getInventoryDetailsRx(true, requestCode, *skus)
    }

    private fun getInventoryDetailsRx(
        clearLocal: Boolean, requestCode: Int, vararg skus: String
    ): Single<SkuDetailsResult> {
        Timber.e("gei, billing, inventory: %s", skus.joinToString())
        // A sku that matches neither predicate is never queried, and one that matches both is
        // queried under both types. For example, skus a (in-app) and b (subscription) give
        // inAppSkus [a] and subsSkus [b].
        val inAppSkus = skus.filter { sku: String -> SkuUtils.isInApp(sku) }
        val subsSkus = skus.filter { sku: String -> SkuUtils.isSubscription(sku) }

        // The steps run in this order: query Play, store the results, read the whole table back,
        // then emit it as a SkuDetailsResult.
        return querySkus(inAppSkus, subsSkus).doOnSuccess {
            Timber.e("gei, billing querySkus onSuccess 1")
        }.flatMapCompletable { list ->
            if (list.isNotEmpty()) {
                if (clearLocal) {
                    // Deleting before the inserts makes skus that are no longer returned disappear
                    // from the table.
                    skuDetailsDao.deleteAll()
                }
                list.forEach { skuDetailsDao.insertOrUpdate(it) }
            }
            Completable.complete()
        }.doOnComplete {
            Timber.e("gei, billing querySkus onComplete 2")
        }.andThen(Single.fromCallable { SkuDetailsResult(requestCode, skuDetails()) }).doOnSuccess {
            Timber.e("gei, billing querySkus onSuccess 3")
        }.doOnError {
            Timber.e(it, "gei, billing querySkus onError: %s", it)
        }
    }

    /**
     * The sku must already be stored by refreshSkus or getInventoryDetailsRx for its SkuDetails to
     * be found. setOldSku(null) requests a plain purchase, not a replacement of an existing
     * subscription.
     */
    fun launchBillingFlow(activity: Activity, sku: String) {
        val skuDetails = skuDetails()[sku]?.skuDetails
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setOldSku(null)
            .build()
        launchBillingFlow(activity, billingFlowParams)
    }

    private fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        // The returned BillingResult is not used. The outcome of the flow arrives later through
        // onPurchasesUpdated.
        playStoreBillingClient.launchBillingFlow(activity, params)
    }

    // Purchases are updated whenever purchasing through google owned activity done
    override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: MutableList<Purchase>?) {
        if (billingResult == null) {
            return
        }

        // OK sends the purchases through the signature and state filter in processPurchases.
        // USER_CANCELED emits CANCELLED with whatever list Play supplied, and a null list emits
        // nothing. SERVICE_DISCONNECTED reconnects but does not retry the flow. ITEM_ALREADY_OWNED
        // queries owned purchases again so they are emitted as PURCHASED.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.let { processPurchases(it.toSet()) }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchases?.let { pushPurchase(it.toSet(), Status.CANCELLED) }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                startConnection()
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.e("gei, bilingRepository item alreeady owned: %s", billingResult.debugMessage)
                queryPurchasesAsync()
            }
            else -> // not handled error
                Timber.e("gei, billingRepository onPurchaseUpdated else -> %s", billingResult.debugMessage)
        }
    }

    /**
     * Reconnects immediately each time the service disconnects.
     */
    override fun onBillingServiceDisconnected() {
        startConnection()
    }

    /**
     * Only logs the result; nothing is stored or emitted. The connection state is therefore seen
     * only through isReady in start().
     */
    override fun onBillingSetupFinished(billingResult: BillingResult?) {
        Timber.e("gei, billingReepository, onBillingSetupFinished")
        when (billingResult) {
            null -> Timber.e("gei, billingReepository, onBillingSetupFinished is NULL")
            else -> Timber.e(
                "gei, billingReepository, onBillingSetupFinished is Ok, codee: %s, debugMessage: %s",
                billingResult.responseCode, billingResult.debugMessage
            )
        }
        // Null and every code other than OK and BILLING_UNAVAILABLE fall through without any
        // action.
        when (billingResult?.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.e("gei, billingReepository, OK")
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Timber.e("gei, billingReepository, Unavailable")
            }
        }
    }

    /**
     * zip waits for both queries. If either Single errors, the whole result errors and no partial
     * list is emitted. Both queries run even when one sku list is empty, and a non-OK response
     * code is not an error: that side simply adds nothing.
     */
    private fun querySkus(inapp: List<String>, subscriptions: List<String>): Single<List<SkuDetails>> {
        return Single.zip(
            querySkuDetailsAsync(BillingClient.SkuType.INAPP, inapp)
                .doOnSubscribe { Timber.e("gei, billing querySkus inapp onSSubscribe: %s", inapp.joinToString()) }
                .doOnSuccess {
                    Timber.e(
                        "gei, billing querySkus inapp onSuccess -> responseCode: %s, debugMessage: %s, size: %s, result: %s",
                        it.billingResult.responseCode,
                        it.billingResult.debugMessage,
                        it.skuDetailsList?.size,
                        it.skuDetailsList?.joinToString { it.sku })
                }
                .doOnError { Timber.e("gei, billing querySkus inapp onError: %s", it) }
                .doOnSuccess {
                    val skuList = it.skuDetailsList?.map { it.sku }?.joinToString()
                    Timber.e("gei, zeroPrice querySkus iapp success; %s", skuList)
                }
                .doOnError { Timber.e("gei, zeroPrice querySkus iapp error; %s", it) },
            querySkuDetailsAsync(BillingClient.SkuType.SUBS, subscriptions)
                .doOnSubscribe { Timber.e("gei, billing querySkus subs onSSubscribe: %s", subscriptions.joinToString()) }
                .doOnSuccess {
                    Timber.e(
                        "gei, billing querySkus subs onSuccess -> responseCode: %s, debugMessage: %s, size: %s, result: %s",
                        it.billingResult.responseCode,
                        it.billingResult.debugMessage,
                        it.skuDetailsList?.size,
                        it.skuDetailsList?.joinToString { it.sku })
                }
                .doOnError { Timber.e("gei, billing querySkus subs onError: %s", it) }
                .doOnSuccess {
                    val skuList = it.skuDetailsList?.map { it.sku }?.joinToString()
                    Timber.e("gei, zeroPrice querySkus subs success; %s", skuList)
                }
                .doOnError { Timber.e("gei, zeroPrice querySkus subs error; %s", it) },
            BiFunction<SkuDetailsResponse, SkuDetailsResponse, List<SkuDetails>> {
                    inAppData: SkuDetailsResponse, subsData: SkuDetailsResponse ->
                Timber.e(
                    "gei, zeroPrice querySkus iapp code: %s, debug: %s, subs code: %s, debug: %s",
                    inAppData.billingResult.responseCode,
                    inAppData.billingResult.debugMessage,
                    subsData.billingResult.responseCode,
                    subsData.billingResult.debugMessage
                )
                // In-app details are added first, then subscription details. For example, in-app
                // OK with 2 details and subscriptions returning an error code gives a list of 2.
                val result: MutableList<SkuDetails> = arrayListOf()
                inAppData.let {
                    if (it.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (!it.skuDetailsList.isNullOrEmpty()) {
                            result.addAll(it.skuDetailsList!!)
                        }
                    }
                }
                subsData.let {
                    if (it.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (!it.skuDetailsList.isNullOrEmpty()) {
                            result.addAll(it.skuDetailsList!!)
                        }
                    }
                }
                return@BiFunction result
            })
    }

    /**
     * Fetches SkuDetails from Play for a given sku type.
     */
    private fun querySkuDetailsAsync(
        skuType: String,
        skuList: List<String>
    ): Single<SkuDetailsResponse> {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(skuType).build()

        Timber.e("gei, billing querySkuDetailsAsync for $skuType")
        // Turns the callback-based sku details query into a Single that carries both the
        // BillingResult and the details list.
        return RxBillingClient.querySkuDetails(playStoreBillingClient, params)
    }

    /**
     * Verifies that the purchase was signed correctly for this app's public key.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(PUBLIC_KEY, purchase.originalJson, purchase.signature)
    }

    /**
     * Check if subscriptions are supported
     *
     * @return true if subscriptions are supported
     */
    private fun isSubscriptionSupported(): Boolean {
        // isFeatureSupported answers synchronously. A disconnected service starts a reconnect and
        // reports false, so this call skips subscriptions.
        var succeeded: Boolean
        val billingResult = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)

        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                startConnection()
                return false
            }
            BillingClient.BillingResponseCode.OK -> {
                succeeded = true
            }
            else -> {
                Timber.e("gei, billingrepository isSubscriptionSupported() error: ${billingResult.debugMessage}")
                succeeded = false
            }
        }
        return succeeded
    }

    /**
     * Query Purchases
     *
     * Collects owned in-app purchases and, when supported, subscriptions, then processes them.
     * Also called from [onPurchasesUpdated] when the item is already owned.
     */
    fun queryPurchasesAsync() {
        Timber.e("gei, billingRepository queryPurchasesAsync called")
        // A HashSet merges purchases that compare equal when the in-app and subscription results
        // are combined.
        val purchasesResult = HashSet<Purchase>()

        // queryPurchases returns synchronously. Null results and null lists are skipped through
        // safe calls.
        val result = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP)
        Timber.e("gei, billingRepository queryPurchasesAsync INAPP results: ${result?.purchasesList?.size}")
        result?.purchasesList?.let { purchasesResult.addAll(it) }

        // Subscriptions are queried only when the feature check passes, and that check may itself
        // start a reconnect.
        if (isSubscriptionSupported()) {
            val subscriptionResult = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
            subscriptionResult?.purchasesList?.let { purchasesResult.addAll(it) }
            Timber.e("gei, billingRepository queryPurchasesAsync SUBS results: ${subscriptionResult?.purchasesList?.size}")
        }

        // An empty set is still processed, so subscribers get a PURCHASED event with no purchases.
        processPurchases(purchasesResult)
    }

    /**
     * Publishes the purchased items with a valid signature; pending purchases are only logged.
     *
     * @param purchasesResult the result from queryPurchases
     */
    private fun processPurchases(purchasesResult: Set<Purchase>) {
        Timber.e("gei, billingRepository processPurchases called")

        val validPurchases = HashSet<Purchase>(purchasesResult.size)
        Timber.e("gei, billingrepository processPurchases newBatch content $purchasesResult")
        // Only PURCHASED purchases with a valid signature are kept. PENDING purchases are only
        // logged, and any other state is skipped with no log.
        purchasesResult.forEach { purchase: Purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED ->
                    if (isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }
                Purchase.PurchaseState.PENDING ->
                    Timber.e("gei, billingRepository Received a pending purchase of SKU: ${purchase.sku}")
            }
        }

        validPurchases.forEach {
            val skuDetailsModel = skuDetails()[it.sku]
        }
        // The event is emitted even when the set is empty. Purchases are neither consumed nor
        // acknowledged here; each one must be passed to consume().
        pushPurchase(validPurchases, Status.PURCHASED)

        // In-app skus go to consumables and all others to nonConsumables. Both lists are only
        // logged.
        val (consumables, nonConsumables) =
            validPurchases
                .partition { SkuUtils.isInApp(it.sku) }

        Timber.e("gei, billingRepository processPurchases consumables content $consumables")
        Timber.e("gei, billingRepository processPurchases non-consumables content $nonConsumables")
    }

    fun consume(purchase: Purchase) {
        // isInApp is checked first, so a sku matching both predicates is consumed rather than
        // acknowledged. A sku matching neither gets no call.
        when {
            SkuUtils.isInApp(purchase.sku) -> {
                handleConsumablePurchasesAsync(listOf(purchase))
            }
            SkuUtils.isSubscription(purchase.sku) -> {
                acknowledgeNonConsumablePurchasesAsync(listOf(purchase))
            }
        }
    }

    /**
     * Consumes the given in-app purchases and posts each [ConsumeResponse] to the bus.
     */
    private fun handleConsumablePurchasesAsync(consumables: List<Purchase>) {
        Timber.e("gei, billingRepository handleConsumablePurchasesAsync called")

        consumables.forEach {
            Timber.e("gei, billingRepository handleConsumablePurchasesAsync foreach it is $it")

            // Consumable purchases
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(it.purchaseToken).build()

            // Each purchase is consumed separately by its token. The response code and message are
            // posted to the bus for every outcome, before the code is examined.
            playStoreBillingClient.consumeAsync(params) { billingResult, _ ->
                busProvider.post(ConsumeResponse(billingResult.responseCode, billingResult.debugMessage))
                when (billingResult.responseCode) {
                    // A disconnect starts a reconnect, but this consumption is not retried.
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> startConnection()
                    BillingClient.BillingResponseCode.OK -> {
                        Timber.e("gei, billingRepositorry consumeAsync OK -> %s, %s", it.sku, billingResult.debugMessage)
                        // The CONSUMED event carries only the purchase captured by this callback.
                        pushPurchase(setOf(it), Status.CONSUMED)
                        busProvider.post(ConsumeResponse(billingResult.responseCode, billingResult.debugMessage))
                    }
                    else -> {
                        Timber.e("gei, billingRepositorry consumeAsync else -> %s", billingResult.debugMessage)
                    }
                }
            }
        }
    }

    /**
     * Acknowledges the given subscription purchases.
     */
    private fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>) {
        Timber.e("gei, billingRepository acknowledgeNonConsumablePurchasesAsync called")
        // Each purchase is acknowledged separately by its token. Unlike consumption, nothing is
        // posted to the bus here.
        nonConsumables.forEach { purchase ->
            Timber.e("gei, billingRepository acknowledgeNonConsumablePurchasesAsync foreach it is $purchase")

            // Acknowledge purchase
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
            playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                when (billingResult.responseCode) {
                    // A disconnect starts a reconnect, but the acknowledgement is not retried.
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> startConnection()
                    BillingClient.BillingResponseCode.OK -> {
                        Timber.e(
                            "gei, billingRepositorry acknowledgeNonConsumablePurchasesAsync OK -> %s, %s",
                            purchase.sku, billingResult.debugMessage
                        )
                        // The ACKNOWLEDGED event carries only this purchase.
                        pushPurchase(setOf(purchase), Status.ACKNOWLEDGED)
                    }
                    else -> {
                        Timber.e(
                            "gei, billingRepositorry acknowledgeNonConsumablePurchasesAsync else -> %s, %s",
                            purchase.sku, billingResult.debugMessage
                        )
                    }
                }

            }
        }
    }

    /**
     * Both fields are private, so bus receivers see them only through the generated equals,
     * hashCode and toString.
     */
    data class ConsumeResponse(
        private val errorCode: Int,
        private val errorMessage: String
    )
}
