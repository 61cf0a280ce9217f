/*
 * Immutable snapshot of the filters form. Every field has a default, so FiltersViewState() gives
 * empty texts, disabled height and country, and ranges spanning the FiltersConstants limits.
 */
package com.solrolor.bonbon.filters.model

import com.solrolor.bonbon.filters.FiltersConstants

data class FiltersViewState(
    val gender: String = "",
    val ageMin: Int = FiltersConstants.MIN_AGE,
    val ageMax: Int = FiltersConstants.MAX_AGE,
    val ageText: String = "",
    val heightEnabled: Boolean = false,
    val heightMin: Int = FiltersConstants.MIN_HEIGHT,
    val heightMax: Int = FiltersConstants.MAX_HEIGHT,
    val heightText: String = "",
    val countryEnabled: Boolean = false,
    val country: String = "",
    val cityLabel: String = "",
    val city: String = ""
)
