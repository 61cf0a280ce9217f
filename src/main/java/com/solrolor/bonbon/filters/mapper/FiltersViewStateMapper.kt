/*
 * Turns a FiltersState (saved preferences, premium flag, loaded countries and cities) into a
 * FiltersViewState of display values, mostly strings from FiltersTextProvider. map builds the
 * whole state in one pass. updateAge and updateHeight patch a state that is already built, and
 * they reuse the same text builders, so later slider changes are formatted like the first render.
 * Height and country controls are enabled only when isPremium is true. Country and city summaries
 * need their loaded lists to be non-empty and fall back to prompt texts otherwise.
 */
package com.solrolor.bonbon.filters.mapper

import com.solrolor.bonbon.data.managers.model.Preferences
import com.solrolor.bonbon.data.managers.model.Preferences.Gender
import com.solrolor.bonbon.filters.FiltersConstants
import com.solrolor.bonbon.filters.FiltersTextProvider
import com.solrolor.bonbon.filters.model.FiltersState
import com.solrolor.bonbon.filters.model.FiltersViewState
import com.solrolor.bonbon.room.entity.CountryGeo
import com.solrolor.sdk.v2.City
import timber.log.Timber

class FiltersViewStateMapper(
    private val filtersTextProvider: FiltersTextProvider
) {

    /**
     * The age and height texts call the min and max getters again rather than reading back the
     * fields set above, so each text matches the preference bounds.
     */
    fun map(filtersState: FiltersState): FiltersViewState {
        return FiltersViewState(
            gender = gender(filtersState.preferences),
            ageMin = ageMin(filtersState.preferences),
            ageMax = ageMax(filtersState.preferences),
            ageText = ageText(ageMin(filtersState.preferences), ageMax(filtersState.preferences)),
            heightEnabled = heightEnabled(filtersState.isPremium),
            heightMin = heightMin(filtersState.preferences),
            heightMax = heightMax(filtersState.preferences),
            heightText = heightText(heightMin(filtersState.preferences), heightMax(filtersState.preferences)),
            countryEnabled = countriesEnabled(filtersState.isPremium),
            country = countries(filtersState.preferences, filtersState.countries),
            cityLabel = cityLabel(filtersState.cities),
            city = cities(filtersState.preferences, filtersState.cities)
        )
    }

    /**
     * A null gender gives an empty string, not a provider text, and both sexes map to the "all"
     * label.
     */
    private fun gender(preferences: Preferences) =
        when (preferences.gender) {
            null -> ""
            Gender.MALE_AND_FEMALE -> filtersTextProvider.all()
            Gender.MALE -> filtersTextProvider.men()
            Gender.FEMALE -> filtersTextProvider.women()
        }

    private fun ageMin(
        preferences: Preferences
    ): Int = preferences.ageMin

    private fun ageMax(
        preferences: Preferences
    ): Int = preferences.ageMax

    /**
     * Adds a trailing plus once the upper bound reaches FiltersConstants.MAX_AGE, so the top of
     * the range reads as open-ended; for example, bounds 25 and 30 below that cap give "25 - 30".
     */
    private fun ageText(
        minAge: Int,
        maxAge: Int
    ) = if (maxAge >= FiltersConstants.MAX_AGE) "$minAge - $maxAge+" else "$minAge - $maxAge"

    private fun heightEnabled(isPremium: Boolean) =
        isPremium

    private fun heightMin(
        preferences: Preferences
    ): Int = preferences.heightMin

    private fun heightMax(
        preferences: Preferences
    ): Int = preferences.heightMax

    private fun heightText(
        heightMin: Int,
        heightMax: Int
    ) = filtersTextProvider.heightText(heightMin, heightMax)

    private fun countriesEnabled(isPremium: Boolean) =
        isPremium

    /**
     * Passes the number of loaded cities, not the number selected, to the provider.
     */
    private fun cityLabel(
        cities: List<City>
    ) = filtersTextProvider.city(cities.size)

    // Names of the chosen cities; without a choice, a summary based on the selected country
    private fun cities(
        preferences: Preferences,
        cities: List<City>
    ) = when {
        !preferences.cityIds.isNullOrEmpty() -> {
            // Selected ids become names in selection order, joined with commas; every id must
            // exist in cities, because first throws NoSuchElementException when nothing matches,
            // including when cities is empty.
            preferences.cityIds.map { cityId ->
                cities.first { it.id == cityId }.name
            }.joinToString()
        }
        (!preferences.filterByCountryCountryCodes.isNullOrEmpty() && cities.isNotEmpty()) -> if (isSelectedCountrySG(preferences)) {
            // Reached only when a country is selected and cities are loaded; a first country code
            // of sg swaps the all-cities text for the Singapore text.
            filtersTextProvider.singapore()
        } else {
            filtersTextProvider.allCities()
        }
        else -> filtersTextProvider.selectACity()
    }

    /**
     * Only the first code is checked, and it is lowercased, so "SG" and "sg" both match; an empty
     * list gives false.
     */
    private fun isSelectedCountrySG(preferences: Preferences) = preferences.filterByCountryCountryCodes.firstOrNull()?.toLowerCase() == SG

    private fun countries(
        preferences: Preferences,
        countries: List<CountryGeo>
    ): String {
        // These Timber calls log the inputs and the chosen branch at error level and do not affect
        // the returned text.
        Timber.e("gei, filters countries 1, countries: %s", countries.map { "${it.name} ${it.code}" }.joinToString())
        val codes = preferences.filterByCountryCountryCodes
        Timber.e("gei, filters countries 2, codes: %s", codes.joinToString())
        return if (codes.isNotEmpty() && countries.isNotEmpty()) {
            Timber.e("gei, filters countries 4")
            // Codes are matched exactly, without the lowercasing used for Singapore, and a code
            // missing from countries makes first throw.
            codes.map { code ->
                countries.first { it.code == code }.name
            }.joinToString()
        } else {
            Timber.e("gei, filters countries 3")
            filtersTextProvider.selectACountry()
        }
    }

    /**
     * Copies the state and changes only the age fields, so the text follows the new bounds without
     * reading preferences again.
     */
    fun updateAge(
        minAge: Int,
        maxAge: Int,
        viewState: FiltersViewState
    ) = viewState.copy(
        ageMin = minAge,
        ageMax = maxAge,
        ageText = ageText(minAge, maxAge)
    )

    /**
     * Like updateAge, heightText is rebuilt here from the new bounds.
     */
    fun updateHeight(
        minHeight: Int,
        maxHeight: Int,
        viewState: FiltersViewState
    ) = viewState.copy(
        heightMin = minHeight,
        heightMax = maxHeight,
        heightText = heightText(minHeight, maxHeight)
    )

    companion object {
        // Kept lowercase because it is compared against a lowercased country code.
        private const val SG = "sg"
    }

}
