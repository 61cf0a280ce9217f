/*
 * Handles the skip click as a chain of three steps. The current match is skipped, then the skip is
 * recorded and the Loading screen is shown, and finally ready is signalled for the next match.
 */
package com.solrolor.bonbon.searchmatch.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.repository.ScreenRepository
import com.solrolor.bonbon.searchmatch.repository.SkipRepository
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository

import io.reactivex.Completable

class SkipClickInteractor(
    private val screenRepository: ScreenRepository,
    private val videoChatRepository: VideoChatRepository,
    private val skipRepository: SkipRepository,
) : SolrolorArchitecture.Interactor<SearchMatch.Interaction.SkipClick> {

    override fun execute(input: SearchMatch.Interaction.SkipClick): Completable {
        return videoChatRepository.skip()
                .doOnComplete {
                    skipRepository.onSkip()
                    screenRepository.nextScreen(SearchMatch.Screen.Loading)
                }
                .andThen(videoChatRepository.ready())
    }
}
