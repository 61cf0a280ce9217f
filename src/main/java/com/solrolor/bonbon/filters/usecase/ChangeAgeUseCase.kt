/*
 * Turns an age-range change into a preferences update, keeping the stored bound for whichever end
 * the event leaves null.
 */
package com.solrolor.bonbon.filters.usecase

import com.solrolor.bonbon.data.managers.model.Preferences
import com.solrolor.bonbon.filters.model.FiltersInteractionEvent

import io.reactivex.Completable

class ChangeAgeUseCase(
    private val updatePreferencesUseCase: UpdatePreferencesUseCase
) {

    /**
     * Example: min null, max 40 with a stored range of 18..30 gives 18..40.
     */
    fun execute(ageChanged: FiltersInteractionEvent.AgeChanged, currentPreferences: Preferences): Completable =
        updatePreferencesUseCase.execute(
            newAgeMin = ageChanged.min ?: currentPreferences.ageMin,
            newAgeMax = ageChanged.max ?: currentPreferences.ageMax
        )

}
