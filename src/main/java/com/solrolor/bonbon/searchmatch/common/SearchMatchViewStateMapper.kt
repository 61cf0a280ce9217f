/*
 * Turns the video-chat status, the connection status and a try-again flag into one search-match
 * view state. processScreen first reduces the inputs to a screen, then map hands that screen to
 * the section mapper for its group, which keeps screen choice separate from building the view
 * state.
 */
package com.solrolor.bonbon.searchmatch.common

import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.common.loading.LoadingViewStateMapper
import com.solrolor.bonbon.searchmatch.common.match.MatchViewStateMapper
import com.solrolor.bonbon.searchmatch.common.start.StartViewStateMapper
import com.solrolor.bonbon.searchmatch.common.tryagain.TryAgainViewStateMapper
import com.solrolor.bonbon.videochat.connection.VideoChatConnectionStatus
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import timber.log.Timber

class SearchMatchViewStateMapper(
        private val startViewStateMapper: StartViewStateMapper,
        private val loadingViewStateMapper: LoadingViewStateMapper,
        private val tryAgainViewStateMapper: TryAgainViewStateMapper,
        private val matchViewStateMapper: MatchViewStateMapper
) {

    /**
     * useInstantMatch is forwarded only for Start and Tip screens, which share
     * startViewStateMapper; Loading and Expanding share loadingViewStateMapper.
     */
    fun map(status: VideoChatStatus, connectionStatus: VideoChatConnectionStatus, showTryAgain: Boolean, _screen: SearchMatch.Screen, useInstantMatch: Boolean): SearchMatch.ViewState {
        val screen = processScreen(status, connectionStatus, showTryAgain)
        Timber.e("gei, vc searcchMatch map, status: %s, connection: %s, screen: %s", status, connectionStatus, screen)
        return when (screen) {
            is SearchMatch.Screen.Start,
            is SearchMatch.Screen.Tip -> mapStart(screen, useInstantMatch)

            is SearchMatch.Screen.Loading,
            is SearchMatch.Screen.Expanding -> mapLoading(screen)

            is SearchMatch.Screen.TryAgain -> mapTryAgain(screen)

            is SearchMatch.Screen.Match -> mapMatch(screen)
        }
    }

    /**
     * The checks run in priority order. A connection that is not Ready yields Start whatever the
     * other inputs are, then the try-again flag yields TryAgain, and only after that does the chat
     * status decide. For example, Ready with the flag off and status NoMatch gives Loading, while
     * the same status with any other connection status gives Start.
     */
    private fun processScreen(status: VideoChatStatus, connectionStatus: VideoChatConnectionStatus,
                              showTryAgain: Boolean): SearchMatch.Screen {
        if (connectionStatus != VideoChatConnectionStatus.Ready) {
            return SearchMatch.Screen.Start
        }
        if (showTryAgain) {
            return SearchMatch.Screen.TryAgain
        }
        return when (status) {

            is VideoChatStatus.MatchAvailable -> SearchMatch.Screen.Match(status.match)

            is VideoChatStatus.NoMatch -> SearchMatch.Screen.Loading

            is VideoChatStatus.Session -> SearchMatch.Screen.Match(status.match)

            is VideoChatStatus.SessionClosed -> SearchMatch.Screen.Loading

            is VideoChatStatus.Disconnected -> SearchMatch.Screen.Start

            is VideoChatStatus.BannedUser -> SearchMatch.Screen.TryAgain
        }
    }

    private fun mapStart(screen: SearchMatch.Screen, useInstantMatch: Boolean) = startViewStateMapper.map(screen, useInstantMatch)

    private fun mapLoading(screen: SearchMatch.Screen) = loadingViewStateMapper.map(screen)

    private fun mapTryAgain(screen: SearchMatch.Screen) = tryAgainViewStateMapper.map(screen)

    /**
     * Takes the Match subtype that the when in map smart-casts to, so the match data reaches
     * matchViewStateMapper.
     */
    private fun mapMatch(screen: SearchMatch.Screen.Match) = matchViewStateMapper.map(screen)
}
