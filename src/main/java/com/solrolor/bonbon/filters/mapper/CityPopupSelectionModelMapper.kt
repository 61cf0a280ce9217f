/*
 * Builds the city popup's rows: an all-cities row first, then one row per city sorted by name,
 * each ticked when its id is among the saved city ids.
 */
package com.solrolor.bonbon.filters.mapper

import com.solrolor.bonbon.filters.FiltersConstants
import com.solrolor.bonbon.filters.FiltersTextProvider
import com.solrolor.bonbon.filters.model.PopupSelectionModel
import com.solrolor.sdk.v2.City

class CityPopupSelectionModelMapper(private val filtersTextProvider: FiltersTextProvider) {

    fun map(list: List<City>, selectedCityIds: Array<String>): List<PopupSelectionModel> {
        val resultList = mutableListOf<PopupSelectionModel>()
        // All cities is ticked when no ids are saved or the saved count equals the city count,
        // e.g. 3 saved ids for 3 cities, or an empty array.
        resultList.add(getAllCitiesItem(selectedCityIds.isEmpty() || selectedCityIds.size == list.size))

        for (city in list.sortedBy { it.name }) {
            resultList.add(mapCity(city, selectedCityIds))
        }

        return resultList
    }

    private fun getAllCitiesItem(isSelected: Boolean) = PopupSelectionModel(
        FiltersConstants.ALL_CITIES_ID,
        filtersTextProvider.allCities(),
        isSelected,
        true
    )


    /**
     * City rows keep their own tick even when the all-cities row is also ticked.
     */
    private fun mapCity(city: City, selectedCityIds: Array<String>) = PopupSelectionModel(
        city.id, city.name, selectedCityIds.contains(city.id), false
    )
}
