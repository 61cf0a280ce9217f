/*
 * Enumerates the five filter kinds: gender, age, height, city and country.
 */
package com.solrolor.bonbon.filters

enum class FilterType {
    GENDER, AGE, HEIGHT, CITY, COUNTRY
}
