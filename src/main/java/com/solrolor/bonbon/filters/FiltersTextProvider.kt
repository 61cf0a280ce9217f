/*
 * Supplies the filter screen's user-visible strings from Android resources through the given
 * context, so mappers such as the city row builder get localized text without touching resources
 * themselves.
 */
package com.solrolor.bonbon.filters

import android.content.Context
import androidx.annotation.StringRes
import com.solrolor.bonbon.R

class FiltersTextProvider(private val context: Context) {

    private fun string(@StringRes resId: Int): String = context.getString(resId)

    fun all() = string(R.string.filters_all)
    fun women() = string(R.string.filters_women)
    fun men() = string(R.string.filters_men)
    fun pleaseSelectGender() = string(R.string.filters_select_gender)
    /**
     * Inserts the minimum and then the maximum height, in that order, into the height format
     * string.
     */
    fun heightText(minHeight: Int, maxHeight: Int): String = context.getString(R.string.height_format, minHeight, maxHeight)
    fun singapore() = string(R.string.singapore)
    fun allCities() = string(R.string.all_cities)
    /**
     * Picks only the plural form of the city label for cityCount; the count itself is not inserted
     * because no format arguments are passed.
     */
    fun city(cityCount: Int): String = context.resources.getQuantityString(R.plurals.filters_city, cityCount)
    fun selectACity() = string(R.string.no_city_filter_selected)
    fun selectACountry() = string(R.string.no_country_filter_selected)
    fun pleaseSelectCountry() = string(R.string.filters_select_country)
    fun pleaseSelectCity() = string(R.string.filters_select_city)
}
