/*
 * Resolves the first ticked country row to its CountryGeo by matching the row id against the geo
 * id as an integer string.
 */
package com.solrolor.bonbon.filters.mapper

import com.solrolor.bonbon.filters.model.PopupSelectionModel
import com.solrolor.bonbon.room.entity.CountryGeo

class ChangeCountryMapper {
    fun map(items: List<PopupSelectionModel>, countries: List<CountryGeo>): CountryGeo {
        val selectedItems = items.filter { it.isSelected }
        val geos = selectedItems.map { item ->
            countries.first { country -> country.id.toInt().toString() == item.id }
        }
        // Needs at least one ticked row whose id matches a country; otherwise first throws
        // NoSuchElementException.
        return geos.first()
    }
}
