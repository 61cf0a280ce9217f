/*
 * Builds the event that opens a multi-selection popup for cities. The mapper combines the
 * available cities with the currently selected ids, and the result is wrapped with the prompt text
 * and the CITY filter type. Delivery is on the main scheduler.
 */
package com.solrolor.bonbon.filters.usecase

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.filters.FilterType
import com.solrolor.bonbon.filters.FiltersTextProvider
import com.solrolor.bonbon.filters.mapper.CityPopupSelectionModelMapper
import com.solrolor.bonbon.filters.model.FiltersUiEvent
import com.solrolor.sdk.v2.City

import io.reactivex.Single

class ShowSelectCityUseCase(
    private val cityPopupSelectionModelMapper: CityPopupSelectionModelMapper,
    private val filtersTextProvider: FiltersTextProvider,
    private val schedulerProvider: SchedulerProvider
) {

    fun execute(cities: List<City>, selectedCityIds: Array<String>): Single<FiltersUiEvent.ShowMultiSelectionPopupEvent> =
        Single.just(cityPopupSelectionModelMapper.map(cities, selectedCityIds))
            .map {
                // The mapper runs eagerly when execute is called; only this wrapping step runs
                // after subscription, on io.
                FiltersUiEvent.ShowMultiSelectionPopupEvent(
                    filtersTextProvider.pleaseSelectCity(),
                    it, FilterType.CITY
                )
            }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())

}
