/*
 * Handles a skip click by recording the skip in the repository and telling the manager to skip. It
 * then readies the manager for the next match, unless the no-matched-profiles screen is showing.
 */
package com.solrolor.bonbon.videochat.searchmatch.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.searchmatch.SearchMatch
import com.solrolor.bonbon.videochat.searchmatch.repository.LoadingRepository
import com.solrolor.bonbon.videochat.searchmatch.repository.SkipMatchRepository

import io.reactivex.Completable

class SkipClickInteractor(
    private val videoChatManager: VideoChatManager,
    private val skipMatchRepository: SkipMatchRepository,
    loadingRepository: LoadingRepository,
    schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<SearchMatch.Interaction.SkipClick> {

    private fun skip() = Completable.fromAction { videoChatManager.skip() }

    private fun ready(): Completable = videoChatManager.ready()

    private fun setSkipClicked() = Completable.fromAction { skipMatchRepository.onMatchSkip() }

    /**
     * When the flag is true, this completes at once with no ready call. When it is false, it
     * returns the manager's ready Completable.
     */
    private fun readyIfNotShowingNoMatchProfileeScreen() =
        when (skipMatchRepository.currentShowNoMatchedProfiles()) {
            true -> Completable.complete()
            false -> ready()
        }

    /**
     * The third step is built when execute is called, not when the Completable is subscribed. So
     * the flag it reads is the value before onMatchSkip and skip run, and any change they make to
     * it does not affect this click. For example, a false read here adds ready to the chain even
     * if the skip later sets the flag.
     */
    override fun execute(input: SearchMatch.Interaction.SkipClick): Completable =
        setSkipClicked()
            .andThen(skip())
            .andThen(readyIfNotShowingNoMatchProfileeScreen())
}
