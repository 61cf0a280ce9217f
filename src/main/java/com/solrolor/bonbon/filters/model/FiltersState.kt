/*
 * Immutable bundle of the premium flag, the Preferences value and the available country and city
 * lists.
 */
package com.solrolor.bonbon.filters.model

import com.solrolor.bonbon.data.managers.model.Preferences
import com.solrolor.bonbon.room.entity.CountryGeo
import com.solrolor.sdk.v2.City

data class FiltersState(
    val isPremium: Boolean,
    val preferences: Preferences,
    val countries: List<CountryGeo>,
    val cities: List<City>
)
