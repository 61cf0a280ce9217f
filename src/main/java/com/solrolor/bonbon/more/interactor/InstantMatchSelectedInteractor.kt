/*
 * Saves the instant match toggle from an InstantMatchSelected interaction.
 */
package com.solrolor.bonbon.more.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.more.More.Interaction.InstantMatchSelected
import com.solrolor.bonbon.more.repository.InstantMatchRepository

import io.reactivex.Completable

class InstantMatchSelectedInteractor(
    private val instantMatchRepository: InstantMatchRepository,
    private val schedulerProvider: SchedulerProvider
) : Interactor<InstantMatchSelected> {
    /**
     * subscribeOn makes the repository write in completable run on the io scheduler instead of the
     * caller's thread. Completion is also signalled on that io thread, because no observeOn
     * follows.
     */
    override fun execute(input: InstantMatchSelected): Completable =
        completable(input).subscribeOn(schedulerProvider.io())

    private fun completable(input: InstantMatchSelected): Completable =
        Completable.fromAction { instantMatchRepository.setEnabled(input.selected) }
}
