/*
 * Handles a start click by starting the video chat and then recording the match start in the
 * repository.
 */
package com.solrolor.bonbon.videochat.searchmatch.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.searchmatch.SearchMatch
import com.solrolor.bonbon.videochat.searchmatch.repository.SkipMatchRepository

import io.reactivex.Completable

class StartClickInteractor(
    private val videoChatManager: VideoChatManager,
    private val skipMatchRepository: SkipMatchRepository
) : SolrolorArchitecture.Interactor<SearchMatch.Interaction.StartClick> {

    /**
     * The repository is updated only after start returns. If start throws, the Completable errors
     * and onMatchStart is not called.
     */
    override fun execute(input: SearchMatch.Interaction.StartClick): Completable = Completable.fromAction {
        videoChatManager.start()
    }.andThen(Completable.fromAction {
        skipMatchRepository.onMatchStart()
    })
}
