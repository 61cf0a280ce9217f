/*
 * Stores the instant-match switch value in the repository when subscribed, and moves that write
 * onto the io scheduler.
 */
package com.solrolor.bonbon.searchmatch.interaction

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.repository.InstantMatchRepository

import io.reactivex.Completable

class UseInstantMatchSwitchSelectedInteractor(
    private val instantMatchRepository: InstantMatchRepository,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<SearchMatch.Interaction.UseInstantMatchSwitchSelected> {

    private fun completable(input: SearchMatch.Interaction.UseInstantMatchSwitchSelected): Completable {
        // fromAction defers the write until subscription, so nothing is stored until the returned
        // Completable is subscribed.
        return Completable.fromAction { instantMatchRepository.setUseInstantMatch(input.selected) }
    }

    override fun execute(input: SearchMatch.Interaction.UseInstantMatchSwitchSelected): Completable {
        return completable(input)
            .subscribeOn(schedulerProvider.io())
    }

}
