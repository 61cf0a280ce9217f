/*
 * Maps the city items picked in the filter to city ids and writes them into the preferences
 * through the shared update use case, delivering completion on the main scheduler.
 */
package com.solrolor.bonbon.filters.usecase

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.filters.mapper.ChangeCityMapper
import com.solrolor.bonbon.filters.model.FiltersInteractionEvent

import io.reactivex.Completable
import io.reactivex.Single

class ChangeCityUseCase(
    private val changeCityMapper: ChangeCityMapper,
    private val updatePreferencesUseCase: UpdatePreferencesUseCase,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The mapper runs as soon as execute is called, not on subscription; only the preferences
     * update waits for a subscriber.
     */
    fun execute(cityChanged: FiltersInteractionEvent.CityChanged): Completable =
        Single.just(changeCityMapper.map(cityChanged.items))
            .flatMapCompletable {
                updatePreferencesUseCase.execute(cityIds = it)
            }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())

}
