/*
 * Starts store data loading for a screen's lifecycle. load registers the products loader as a
 * lifecycle observer, then requests active purchases and Google products. The product stream
 * subscribes on the io scheduler and delivers results on main.
 */
package com.solrolor.bonbon.store

import androidx.lifecycle.Lifecycle
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.store.loader.ActivePurchasesLoader
import com.solrolor.bonbon.store.loader.GoogleProductsLoader
import timber.log.Timber

class StoreLoader(
    private val activePurchasesLoader: ActivePurchasesLoader,
    private val googleProductsLoader: GoogleProductsLoader,
    private val schedulerProvider: SchedulerProvider,
) {

    fun load(lifecycle: Lifecycle) {
        Timber.e("gei, storeLoader 2")
        lifecycle.addObserver(googleProductsLoader)

        loadActivePurchases()
        loadGoogleProduct()
    }

    /**
     * Forwards only to the products loader; active purchases are not reloaded by this call.
     */
    fun onUpdateClientInfoRequested() {
        googleProductsLoader.onUpdateClientInfoRequested()
    }

    private fun loadActivePurchases() {
        activePurchasesLoader.load()
    }

    private fun loadGoogleProduct() {
        Timber.e("gei, storeLoader 3")
        googleProductsLoader.loadGoogleProducts()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .subscribe()
    }
}
