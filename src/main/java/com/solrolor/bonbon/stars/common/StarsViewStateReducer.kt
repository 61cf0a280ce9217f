/*
 * Produces the stars screen's ViewState stream for the Reducer contract. It combines stars from
 * StarsManager with store products from StoreManager and maps each pair through
 * StarsViewStateMapper.
 */
package com.solrolor.bonbon.stars.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Reducer
import com.solrolor.bonbon.stars.Star
import com.solrolor.bonbon.stars.Stars
import com.solrolor.bonbon.stars.StarsManager
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.sdk.v2.payments.InternalProduct
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber

class StarsViewStateReducer(
    private val starsManager: StarsManager,
    private val storeManager: StoreManager,
    private val starsViewStateMapper: StarsViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : Reducer<Stars.Params, Stars.ViewState> {

    private fun stars(): Observable<List<Star>> {
        return starsManager.starsObservable()
    }

    private fun internalProducts(): Observable<List<InternalProduct>> {
        return storeManager.internalProductsRx()
    }

    private fun observable(): Observable<Stars.ViewState> {
        // combineLatest emits nothing until both sources have emitted at least once. After that it
        // re-maps on every new value from either source, pairing that value with the other's
        // latest list.
        return Observable.combineLatest(
            stars(), internalProducts(),
            BiFunction<List<Star>, List<InternalProduct>, Stars.ViewState> { stars, internalProducts ->
                starsViewStateMapper.map(stars, internalProducts)
            }
        )
    }

    /**
     * Subscription and upstream work run on the io scheduler while results are delivered on main,
     * so view rendering stays on the UI thread. Errors are logged, then passed downstream, where
     * they terminate the stream.
     */
    override fun reduce(params: Stars.Params): Observable<Stars.ViewState> {
        return observable()
            .doOnNext { Timber.e("gei, stars reducer onNext: %s", it) }
            .doOnError { Timber.e("gei, stars reducer onError: %s", it) }
            .doOnError { Timber.e(it, "gei, stars reducer onError") }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

}
