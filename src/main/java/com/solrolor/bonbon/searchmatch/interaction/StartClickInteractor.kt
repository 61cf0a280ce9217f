/*
 * Hands the start click to the repository's start Completable. It is returned unsubscribed, so the
 * caller decides when it runs and on which scheduler.
 */
package com.solrolor.bonbon.searchmatch.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository
import com.solrolor.bonbon.videochat.VideoChatManager2

import io.reactivex.Completable

class StartClickInteractor(
    videoChatManager2: VideoChatManager2,
    private val videoChatRepository: VideoChatRepository,
) : SolrolorArchitecture.Interactor<SearchMatch.Interaction.StartClick> {

    override fun execute(input: SearchMatch.Interaction.StartClick): Completable {
        return videoChatRepository.start()
    }

}
