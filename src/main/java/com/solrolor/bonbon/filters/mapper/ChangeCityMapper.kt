/*
 * Turns the city popup's ticked rows into an array of city ids, where an empty array stands for
 * all cities.
 */
package com.solrolor.bonbon.filters.mapper

import com.solrolor.bonbon.filters.FiltersConstants
import com.solrolor.bonbon.filters.model.PopupSelectionModel

class ChangeCityMapper {
    fun map(items: List<PopupSelectionModel>): Array<String> {
        val selectedItems = items.filter { it.isSelected }

        return when {
            // A ticked all-cities row overrides individual ticks, e.g. [all_cities, x] gives an
            // empty array while [x, y] gives [x, y].
            isAllCitiesSelected(selectedItems) -> emptyArray()
            else -> selectedItems.filter { it.id != FiltersConstants.ALL_CITIES_ID }.map { it.id }
                .toTypedArray()
        }
    }

    private fun isAllCitiesSelected(items: List<PopupSelectionModel>) =
        items.any { it.id == FiltersConstants.ALL_CITIES_ID }
}
