/*
 * Handles the both-genders click by saving BOTH as the gender filter in the repository.
 */
package com.solrolor.bonbon.genderfilter.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.genderfilter.GenderFilter
import com.solrolor.bonbon.genderfilter.repository.FilterRepository
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import io.reactivex.Completable

class BothClickInteractor(
    private val filterRepository: FilterRepository
) : SolrolorArchitecture.Interactor<GenderFilter.Interaction.BothClick> {

    /**
     * The write is deferred until the Completable is subscribed; the click input carries no data
     * that is used.
     */
    override fun execute(input: GenderFilter.Interaction.BothClick): Completable =
        Completable.fromAction {
            filterRepository.setGenderFilter(VideoChatPreference.Gender.BOTH)
        }
}
