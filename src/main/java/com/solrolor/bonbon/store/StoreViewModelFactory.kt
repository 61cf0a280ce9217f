/*
 * Gives ViewModelProvider a StoreViewModel built from the dependencies captured here, so the store
 * ViewModel can take constructor arguments.
 */
package com.solrolor.bonbon.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bus.BusProvider
import com.solrolor.report.MetricsReporter

class StoreViewModelFactory(
        private val storeManager: StoreManager,
        private val storeUrlCreator: StoreUrlCreator,
        private val metricsReporter: MetricsReporter,
        private val busProvider: BusProvider,
        private val storeType: Constants.StoreType,
        private val screenType: Constants.ScreenType
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: every request gets a StoreViewModel, cast unchecked to T.
        return StoreViewModel(storeManager, storeUrlCreator, metricsReporter, busProvider, storeType, screenType) as T
    }
}
