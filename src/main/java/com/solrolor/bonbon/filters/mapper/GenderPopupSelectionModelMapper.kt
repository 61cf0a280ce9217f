/*
 * Builds the gender options for a selection popup: always a female entry followed by a male entry.
 * Each entry is marked selected when the current gender includes it, so MALE_AND_FEMALE selects
 * both. Each entry carries the enum name as its key and a provider text as its label.
 */
package com.solrolor.bonbon.filters.mapper

import com.solrolor.bonbon.data.managers.model.Preferences.Gender
import com.solrolor.bonbon.filters.FiltersTextProvider
import com.solrolor.bonbon.filters.model.PopupSelectionModel

class GenderPopupSelectionModelMapper(
    private val filtersTextProvider: FiltersTextProvider
) {

    fun map(gender: Gender): List<PopupSelectionModel> {
        return mutableListOf<PopupSelectionModel>().apply {
            add(mapGender(Gender.FEMALE, gender == Gender.FEMALE || gender == Gender.MALE_AND_FEMALE))
            add(mapGender(Gender.MALE, gender == Gender.MALE || gender == Gender.MALE_AND_FEMALE))
        }
    }

    private fun mapGender(gender: Gender, isSelected: Boolean) = PopupSelectionModel(
        gender.name,
        gender.textForGender(),
        isSelected,
        false
    )

    private fun Gender.textForGender() = when (this) {
        Gender.MALE -> filtersTextProvider.men()
        Gender.FEMALE -> filtersTextProvider.women()
        // map passes only MALE and FEMALE here, so this branch is never reached from it.
        Gender.MALE_AND_FEMALE -> throw IllegalArgumentException("$name is not supported as an option")
    }

}
