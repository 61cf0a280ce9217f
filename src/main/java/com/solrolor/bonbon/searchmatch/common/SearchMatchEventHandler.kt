/*
 * Attaches a fixed set of search-match event handlers to a screen's lifecycle so each one reacts
 * to lifecycle changes by itself. The class holds the eight handlers given at construction, and
 * register is its only action.
 */
package com.solrolor.bonbon.searchmatch.common

import androidx.lifecycle.Lifecycle

import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler
import com.solrolor.bonbon.searchmatch.event.InstantMatchStartChat
import com.solrolor.bonbon.searchmatch.event.LaunchVideoChat
import com.solrolor.bonbon.searchmatch.event.MatchAutomaticCountdownSkip
import com.solrolor.bonbon.searchmatch.event.PingForTalent
import com.solrolor.bonbon.searchmatch.event.ShowGenderConversionPopup
import com.solrolor.bonbon.searchmatch.event.ShowLoadingChat
import com.solrolor.bonbon.searchmatch.event.ShowTryAgain

class SearchMatchEventHandler(
        private val launchVideoChat: LaunchVideoChat,
        private val videoChatCaptureHandler: VideoChatCaptureHandler,
        private val matchAutomaticCountdownSkip: MatchAutomaticCountdownSkip,
        private val showTryAgain: ShowTryAgain,
        private val pingForTalent: PingForTalent,
        private val instantMatchStartChat: InstantMatchStartChat,
        private val showLoadingChat: ShowLoadingChat,
        private val showGenderConversionPopup: ShowGenderConversionPopup
) {

    /**
     * Adds each handler as an observer of the given lifecycle. An observer added after the
     * lifecycle has moved past its initial state is brought up to the current state, so a late
     * call still delivers the earlier events.
     */
    fun register(lifecycle: Lifecycle) {
        with(lifecycle) {
            addObserver(launchVideoChat)
            addObserver(videoChatCaptureHandler)
            addObserver(showTryAgain)
            addObserver(matchAutomaticCountdownSkip)
            addObserver(showLoadingChat)
            addObserver(pingForTalent)
            addObserver(instantMatchStartChat)
            addObserver(showGenderConversionPopup)
        }
    }
}
