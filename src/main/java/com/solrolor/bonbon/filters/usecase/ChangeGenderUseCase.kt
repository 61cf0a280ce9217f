/*
 * Maps the gender items chosen in the filter to a gender value and stores it through the shared
 * preferences update.
 */
package com.solrolor.bonbon.filters.usecase

import com.solrolor.bonbon.filters.mapper.ChangeGenderMapper
import com.solrolor.bonbon.filters.model.FiltersInteractionEvent

import io.reactivex.Completable
import io.reactivex.Single

class ChangeGenderUseCase(
    private val changeGenderMapper: ChangeGenderMapper,
    private val updatePreferencesUseCase: UpdatePreferencesUseCase
) {

    fun execute(genderChanged: FiltersInteractionEvent.GenderChanged): Completable =
        Single.just(changeGenderMapper.map(genderChanged.items))
            .flatMapCompletable {
                // The mapping already happened when execute was called; only this update is
                // deferred until subscription.
                updatePreferencesUseCase.execute(newGender = it)
            }

}
