/*
 * Builds FiltersViewModel for ViewModelProvider, passing on the reducer, mapper, navigator and the
 * eight use cases it was given. The same collaborator instances go into every view model this
 * factory creates, so any state they hold is shared across those instances.
 */
package com.solrolor.bonbon.filters.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.filters.FiltersNavigator
import com.solrolor.bonbon.filters.mapper.FiltersViewStateMapper
import com.solrolor.bonbon.filters.reducer.FiltersStateReducer
import com.solrolor.bonbon.filters.usecase.ChangeAgeUseCase
import com.solrolor.bonbon.filters.usecase.ChangeCityUseCase
import com.solrolor.bonbon.filters.usecase.ChangeCountryUseCase
import com.solrolor.bonbon.filters.usecase.ChangeGenderUseCase
import com.solrolor.bonbon.filters.usecase.ChangeHeightUseCase
import com.solrolor.bonbon.filters.usecase.ShowSelectCityUseCase
import com.solrolor.bonbon.filters.usecase.ShowSelectCountryUseCase
import com.solrolor.bonbon.filters.usecase.ShowSelectGenderUseCase

class FiltersViewModelFactory(
    private val filtersStateReducer: FiltersStateReducer,
    private val filtersViewStateMapper: FiltersViewStateMapper,
    private val filtersNavigator: FiltersNavigator,
    private val showSelectGenderUseCase: ShowSelectGenderUseCase,
    private val changeGenderUseCase: ChangeGenderUseCase,
    private val changeAgeUseCase: ChangeAgeUseCase,
    private val changeHeightUseCase: ChangeHeightUseCase,
    private val showSelectCountryUseCase: ShowSelectCountryUseCase,
    private val changeCountryUseCase: ChangeCountryUseCase,
    private val showSelectCityUseCase: ShowSelectCityUseCase,
    private val changeCityUseCase: ChangeCityUseCase
) : ViewModelProvider.Factory {
    
    /**
     * modelClass is not consulted: a FiltersViewModel is returned for any requested class. The
     * cast to T is unchecked, so a class mismatch only shows up when the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FiltersViewModel(
            filtersStateReducer,
            filtersViewStateMapper,
            filtersNavigator,
            showSelectGenderUseCase,
            changeGenderUseCase,
            changeAgeUseCase,
            changeHeightUseCase,
            showSelectCountryUseCase,
            changeCountryUseCase,
            showSelectCityUseCase,
            changeCityUseCase
        ) as T
    }
}
