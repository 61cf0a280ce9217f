/*
 * Turns a height-range change into a preferences update, keeping the stored bound for any end the
 * event leaves null.
 */
package com.solrolor.bonbon.filters.usecase

import com.solrolor.bonbon.data.managers.model.Preferences
import com.solrolor.bonbon.filters.model.FiltersInteractionEvent

import io.reactivex.Completable

class ChangeHeightUseCase(
    private val updatePreferencesUseCase: UpdatePreferencesUseCase
) {

    /**
     * Example: min 160, max null with a stored range of 150..190 gives 160..190.
     */
    fun execute(
        heightChanged: FiltersInteractionEvent.HeightChanged,
        currentPreferences: Preferences
    ): Completable = updatePreferencesUseCase.execute(
        newHeightMin = heightChanged.min ?: currentPreferences.heightMin,
        newHeightMax = heightChanged.max ?: currentPreferences.heightMax
    )

}
