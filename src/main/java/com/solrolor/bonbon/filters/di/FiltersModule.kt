/*
 * Supplies the fragment, a new subscription handler per request and the fragment's view model to
 * the filters dependency graph.
 */
package com.solrolor.bonbon.filters.di

import androidx.lifecycle.ViewModelProviders
import com.solrolor.bonbon.controller.HandleSubscription
import com.solrolor.bonbon.filters.ui.FiltersFragment
import com.solrolor.bonbon.filters.viewmodel.FiltersViewModel
import com.solrolor.bonbon.filters.viewmodel.FiltersViewModelFactory
import dagger.Provides

class FiltersModule(private val filtersFragment: FiltersFragment) {

    @Provides
    fun providesFiltersFragment() = filtersFragment

    @Provides
    fun providesHandleSubscription() = HandleSubscription()

    /**
     * Scopes the view model to the fragment, so repeated requests while the fragment lives return
     * the same instance the factory created.
     */
    @Provides
    fun providesFiltersViewModel(filtersViewModelFactory: FiltersViewModelFactory): FiltersViewModel =
        ViewModelProviders.of(filtersFragment, filtersViewModelFactory)
            .get(FiltersViewModel::class.java)
}
