/*
 * Builds the event that opens a single-selection popup for countries. It pairs the prompt text
 * with the country list marked against the stored codes and tags it with the COUNTRY filter type.
 */
package com.solrolor.bonbon.filters.usecase

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.filters.FilterType
import com.solrolor.bonbon.filters.FiltersTextProvider
import com.solrolor.bonbon.filters.mapper.CountriesPopupSelectionMapper
import com.solrolor.bonbon.filters.model.FiltersUiEvent
import com.solrolor.bonbon.room.entity.CountryGeo

import io.reactivex.Single

class ShowSelectCountryUseCase(
    private val filtersTextProvider: FiltersTextProvider,
    private val countriesPopupSelectionMapper: CountriesPopupSelectionMapper,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The whole event, including the mapper call and the prompt text, is built when execute is
     * called; the Single only hands back that ready value, emitting on main.
     */
    fun execute(countries: List<CountryGeo>, countryCodes: Array<String>): Single<FiltersUiEvent.ShowSingleSelectionPopupEvent> =
        Single.just(
            FiltersUiEvent.ShowSingleSelectionPopupEvent(
                filtersTextProvider.pleaseSelectCountry(),
                countriesPopupSelectionMapper.map(countries, countryCodes),
                FilterType.COUNTRY
            )
        )
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())

}
