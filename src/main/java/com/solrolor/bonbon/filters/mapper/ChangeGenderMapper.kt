/*
 * Maps the gender popup's ticked rows to a preference gender.
 */
package com.solrolor.bonbon.filters.mapper

import com.solrolor.bonbon.data.managers.model.Preferences
import com.solrolor.bonbon.filters.model.PopupSelectionModel

class ChangeGenderMapper {
    fun map(items: List<PopupSelectionModel>): Preferences.Gender? {
        val selectedItems = items.filter { it.isSelected }
        // Two or more ticks mean both genders; one tick is matched to the enum name, anything else
        // gives null; at least one row must be ticked, or selectedItems[0] throws.
        return when {
            selectedItems.size > 1 -> Preferences.Gender.MALE_AND_FEMALE
            selectedItems[0].id == Preferences.Gender.MALE.name -> Preferences.Gender.MALE
            selectedItems[0].id == Preferences.Gender.FEMALE.name -> Preferences.Gender.FEMALE
            else -> null
        }
    }
}
