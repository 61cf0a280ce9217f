/*
 * Handles the female click by saving FEMALE as the gender filter in the repository.
 */
package com.solrolor.bonbon.genderfilter.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.genderfilter.GenderFilter
import com.solrolor.bonbon.genderfilter.repository.FilterRepository
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import io.reactivex.Completable

class FemaleClickInteractor(
    private val filterRepository: FilterRepository
) : SolrolorArchitecture.Interactor<GenderFilter.Interaction.FemaleClick> {

    /**
     * The write is deferred until the Completable is subscribed; the click input carries no data
     * that is used.
     */
    override fun execute(input: GenderFilter.Interaction.FemaleClick): Completable =
        Completable.fromAction {
            filterRepository.setGenderFilter(VideoChatPreference.Gender.FEMALE)
        }
}
