/*
 * Handles the back click by skipping the current match when one is available and then navigating
 * back. Both steps run synchronously when the returned Completable is subscribed, on the
 * subscribing thread.
 */
package com.solrolor.bonbon.searchmatch.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.common.SearchMatchNavigator
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Completable

class BackClickInteractor(
        private val videoChatManager2: VideoChatManager2,
        private val searchMatchNavigator: SearchMatchNavigator
) : SolrolorArchitecture.Interactor<SearchMatch.Interaction.BackClick> {

    override fun execute(input: SearchMatch.Interaction.BackClick): Completable {
        return Completable.create {
            // Skip is issued only while a match is available; any other status leads straight to
            // navigating back.
            if (videoChatManager2.status() is VideoChatStatus.MatchAvailable) {
                videoChatManager2.skip()
            }

            searchMatchNavigator.goBack()
            it.onComplete()
        }
    }
}
