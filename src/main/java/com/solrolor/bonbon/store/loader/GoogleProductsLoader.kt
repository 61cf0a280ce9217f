/*
 * Starts the store's product load once no location or client-info update is still waiting for its
 * response. Bus events and direct calls push Action values into two behavior processors, and
 * lifecycle callbacks push events into a third. shouldLoad combines these with the profile's
 * registration status into one true/false stream. loadGoogleProducts keeps only the true values
 * and calls StoreManager for each, so loading happens only while something is subscribed. The bus
 * subscription lasts from ON_CREATE to ON_DESTROY, so responses outside that window never reach
 * the processors.
 */
package com.solrolor.bonbon.store.loader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bus.BusProvider
import com.solrolor.bus.CountryCodeUpdatedEvent
import com.solrolor.clientinfo.ClientInfoManager
import com.solrolor.sdk.v2.RegistrationStatus
import com.squareup.otto.Subscribe
import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber

class GoogleProductsLoader(
    private val profileManager: ProfileManager,
    private val storeManager: StoreManager,
    clientInfoManager: ClientInfoManager,
    private val busProvider: BusProvider
) : LifecycleObserver {

    /**
     * IDLE means no request yet, REQUESTED means a response is pending, and SUCCESS or ERROR comes
     * from the response; only REQUESTED holds back loading.
     */
    enum class Action {
        IDLE, REQUESTED, SUCCESS, ERROR
    }

    /**
     * Each processor keeps its latest value, so a subscriber that arrives after a push still sees
     * the current state.
     */
    private val updateLocationProcessor = BehaviorProcessor.create<Action>()
    private val updateClientInfoProcessor = BehaviorProcessor.create<Action>()
    private val activityLifecycleProcessor = BehaviorProcessor.create<Lifecycle.Event>()

    /**
     * Each subscription builds its own chain over the shared processors, so two subscribers would
     * each call load() for the same true value.
     */
    fun loadGoogleProducts(): Observable<Boolean> = shouldLoad()
        .doOnNext { Timber.e("gei, storeLoader shouldLoad onNext: %s", it) }
        .doOnError { Timber.e(it, "gei, storeLoader shouldLoad onError: %s", it) }
        .filter { it }
        .doOnNext { Timber.e("gei, storeLoader shouldLoad FILTER onNext: %s", it) }
        .doOnError { Timber.e(it, "gei, storeLoader shouldLoad FILTER onError: %s", it) }
        .doOnNext { load() }

    // Emits true whenever neither the location nor the client info update is still pending.
    private fun shouldLoad() = Observable.combineLatest(
        registrationStatus()
            .doOnNext { Timber.e("gei, storeLoader shouldLoad registration onNext: %s", it) }
            .doOnError { Timber.e(it, "gei, storeLoader shouldLoad registration onError: %s", it) },
        updateLocation()
            .doOnNext { Timber.e("gei, storeLoader shouldLoad updateLocation onNext: %s", it) }
            .doOnError { Timber.e(it, "gei, storeLoader shouldLoad updateLocation onError: %s", it) },
        updateClientInfo()
            .doOnNext { Timber.e("gei, storeLoader shouldLoad updateClientInfo onNext: %s", it) }
            .doOnError { Timber.e(it, "gei, storeLoader shouldLoad updateClientInfo onError: %s", it) },
        activityLifecycle()
            .doOnNext { Timber.e("gei, storeLoader shouldLoad activityLifecycle onNext: %s", it) }
            .doOnError {
                Timber.e(
                    it,
                    "gei, storeLoader shouldLoad activityLifecycle onError: %s",
                    it
                )
            },
        Function4 { status: RegistrationStatus, locationAction: Action, clientInfoAction: Action, lifecycleEvent: Lifecycle.Event ->
            !(requestsStillLoading(listOf(locationAction, clientInfoAction)))
        }
    )

    private fun load() {
        storeManager.loadAllAvailableProducts()
    }

    /**
     * True if any action is REQUESTED. Example: a CountryCodeUpdatedEvent sets location to
     * REQUESTED, so the combined value is false and is filtered out. A later response with
     * success=false sets it to ERROR, which gives true and a load, so a failed update still lets
     * loading go ahead.
     */
    private fun requestsStillLoading(actions: List<Action>): Boolean =
        actions.filter { it == Action.REQUESTED }.isNotEmpty()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun register() {
        busProvider.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregister() {
        busProvider.unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        activityLifecycleProcessor.onNext(Lifecycle.Event.ON_CREATE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        activityLifecycleProcessor.onNext(Lifecycle.Event.ON_RESUME)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        activityLifecycleProcessor.onNext(Lifecycle.Event.ON_PAUSE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        activityLifecycleProcessor.onNext(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * The combiner ignores the status value, but combineLatest waits for at least one status, and
     * each changed status runs the check again.
     */
    private fun registrationStatus() = profileManager.registrationStatusRx()
        .distinctUntilChanged()
        .doOnNext { Timber.e("gei, priceLoader status onNext: %s", it) }
        .doOnError { Timber.e(it, "gei, priceLoader status onError: %s", it) }

    /**
     * IDLE comes first so the combined check can run before any location request.
     * distinctUntilChanged drops repeated pushes, so a second REQUESTED while one is pending emits
     * nothing new.
     */
    private fun updateLocation() = updateLocationProcessor
        .toObservable()
        .distinctUntilChanged()
        .startWith(Action.IDLE)
        .doOnNext { Timber.e("gei, priceLoader updateLocation onNext: %s", it) }
        .doOnError { Timber.e(it, "gei, priceLoader updateeLocation onError: %s", it) }

    private fun updateClientInfo() = updateClientInfoProcessor
        .toObservable()
        .distinctUntilChanged()
        .startWith(Action.IDLE)
        .doOnNext { Timber.e("gei, priceLoader updateClientInfo onNext: %s", it) }
        .doOnError { Timber.e(it, "gei, priceLoader updateClientInfo onError: %s", it) }

    /**
     * This stream has no startWith, so shouldLoad emits nothing until a lifecycle callback has
     * pushed an event. After that, each distinct event runs the combiner again and can start
     * another load, even though the event value itself is ignored.
     */
    private fun activityLifecycle() = activityLifecycleProcessor.toObservable()
        .distinctUntilChanged()
        .doOnNext { Timber.e("gei, priceLoader activityLifecycle onNext: %s", it) }
        .doOnError { Timber.e(it, "gei, priceLoader activityLifecycle onError: %s", it) }

    private fun pushUpdateLocation(action: Action) {
        updateLocationProcessor.onNext(action)
    }

    @Subscribe
    fun onUpdateLocationRequested(event: CountryCodeUpdatedEvent) {
        pushUpdateLocation(Action.REQUESTED)
    }

    @Subscribe
    fun onUpdateLocationResponse(response: ThriftConnector.UpdateUserLocationResponse) {
        // Any response, successful or not, ends the pending state.
        val action = when (response.success) {
            true -> Action.SUCCESS
            false -> Action.ERROR
        }
        pushUpdateLocation(action)
    }

    /**
     * This is not a bus handler, so callers invoke it directly to hold back loading until the
     * matching client-info response arrives.
     */
    fun onUpdateClientInfoRequested() {
        pushUpdateClientInfo(Action.REQUESTED)
    }

    @Subscribe
    fun onUpdateClientInfoResponse(response: ThriftConnector.UpdateClientInformationResponse) {
        val action = when (response.success) {
            true -> Action.SUCCESS
            false -> Action.ERROR
        }
        pushUpdateClientInfo(action)
    }

    private fun pushUpdateClientInfo(action: Action) {
        updateClientInfoProcessor.onNext(action)
    }
}
