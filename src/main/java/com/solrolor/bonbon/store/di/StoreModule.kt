/*
 * Supplies the store screen's helpers: provideStoreUrlCreator builds a StoreUrlCreator from
 * config, language and store manager, and that creator then feeds providesStoreViewModelFactory
 * together with the metrics reporter and bus provider.
 */
package com.solrolor.bonbon.store.di

import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.store.Constants
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.store.StoreUrlCreator
import com.solrolor.bonbon.store.StoreViewModelFactory
import com.solrolor.bus.BusProvider
import com.solrolor.helper.LanguageHelper
import com.solrolor.report.MetricsReporter

class StoreModule(
    private val storeType: Constants.StoreType,
    private val screenType: Constants.ScreenType
) {

    fun provideStoreUrlCreator(
        configManager: ConfigManager, languageHelper: LanguageHelper,
        storeManager: StoreManager
    ): StoreUrlCreator {
        return StoreUrlCreator(configManager, languageHelper, storeManager)
    }

    fun providesStoreViewModelFactory(
        storeManager: StoreManager,
        storeUrlCreator: StoreUrlCreator,
        metricsReporter: MetricsReporter,
        busProvider: BusProvider
    ): StoreViewModelFactory {
        // Store type and screen type come from the module's constructor rather than the caller, so
        // every factory made by one module instance targets the same store and screen.
        return StoreViewModelFactory(
            storeManager, storeUrlCreator, metricsReporter, busProvider, storeType,
            screenType
        )
    }
}
