/*
 * Handles a try-again click by readying the video chat manager.
 */
package com.solrolor.bonbon.videochat.searchmatch.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.searchmatch.SearchMatch
import com.solrolor.bonbon.videochat.searchmatch.repository.LoadingRepository
import com.solrolor.bonbon.videochat.searchmatch.repository.SkipMatchRepository

import io.reactivex.Completable

class TryAgainClickInteractor(
    private val videoChatManager: VideoChatManager,
    private val skipMatchRepository: SkipMatchRepository,
    loadingRepository: LoadingRepository
) : SolrolorArchitecture.Interactor<SearchMatch.Interaction.TryAgainClick> {

    private fun ready(): Completable = videoChatManager.ready()

    /**
     * Returns the manager's ready Completable unchanged, so what it does, and when, depends on
     * VideoChatManager. The click input carries nothing that is read here.
     */
    override fun execute(input: SearchMatch.Interaction.TryAgainClick): Completable =
        ready()
}
