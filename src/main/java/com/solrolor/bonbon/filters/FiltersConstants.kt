/*
 * Holds filter bounds, with mutable age and height limits, and the all-cities row id.
 */
package com.solrolor.bonbon.filters

object FiltersConstants {
    const val MIN_HEIGHT = 0
    val ALL_CITIES_ID = "all_cities"
    @JvmField
    var MAX_AGE = 50
    @JvmField
    var MIN_AGE = 18
    @JvmField
    var MAX_HEIGHT = 250
}
