/*
 * Builds the event that opens a multi-selection popup for gender from the current gender
 * preference, pairing it with the prompt text and the GENDER filter type.
 */
package com.solrolor.bonbon.filters.usecase

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.model.Preferences
import com.solrolor.bonbon.filters.FilterType
import com.solrolor.bonbon.filters.FiltersTextProvider
import com.solrolor.bonbon.filters.mapper.GenderPopupSelectionModelMapper
import com.solrolor.bonbon.filters.model.FiltersUiEvent

import io.reactivex.Single

class ShowSelectGenderUseCase(
    private val filtersTextProvider: FiltersTextProvider,
    private val genderPopupSelectionModelMapper: GenderPopupSelectionModelMapper,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The event is built eagerly at call time, so the scheduler calls only affect when the ready
     * value is emitted, which is on main.
     */
    fun execute(gender: Preferences.Gender): Single<FiltersUiEvent.ShowMultiSelectionPopupEvent> = Single.just(
        FiltersUiEvent.ShowMultiSelectionPopupEvent(
            filtersTextProvider.pleaseSelectGender(),
            genderPopupSelectionModelMapper.map(gender), FilterType.GENDER
        )
    )
        .observeOn(schedulerProvider.main())
        .subscribeOn(schedulerProvider.io())
}
