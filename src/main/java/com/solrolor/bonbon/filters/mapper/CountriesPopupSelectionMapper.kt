/*
 * Builds one country popup row per geo, using the integer form of the geo id as the row id.
 */
package com.solrolor.bonbon.filters.mapper

import com.solrolor.bonbon.filters.model.PopupSelectionModel
import com.solrolor.bonbon.room.entity.CountryGeo

class CountriesPopupSelectionMapper {
    fun map(list: List<CountryGeo>, countryCodes: Array<String>): List<PopupSelectionModel> {
        // Only the first country code decides selection; with a non-empty list, an empty codes
        // array throws on countryCodes[0].
        return list.map {
            PopupSelectionModel(
                it.id.toInt().toString(),
                it.name,
                it.code == countryCodes[0],
                false
            )
        }
    }
}
