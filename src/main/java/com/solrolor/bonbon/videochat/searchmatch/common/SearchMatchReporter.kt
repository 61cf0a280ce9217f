/*
 * Maps each view state to a metrics screen and reports only changes of screen, sending a leave
 * event for the previous screen before the show event for the new one. currentScreen keeps the
 * last screen shown, so renders that repeat a screen, such as ShowMatch with new data, send
 * nothing.
 */
package com.solrolor.bonbon.videochat.searchmatch.common

import com.solrolor.bonbon.videochat.searchmatch.SearchMatch.ViewState
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen

class SearchMatchReporter(
    private val metricsReporter: MetricsReporter
) {
    private var currentScreen: EventScreen? = null

    fun reportShowScreen(viewState: ViewState) {
        val screen = viewState.screenForView()
        if (screen == currentScreen) return
        currentScreen?.let {
            metricsReporter.reportLeaveScreen(it)
        }
        metricsReporter.reportShowScreen(screen)
        currentScreen = screen
    }

    fun reportLeaveScreen() {
        // Passes null if no state has been reported yet, and currentScreen stays as it was.
        metricsReporter.reportLeaveScreen(currentScreen)
    }

    private fun ViewState.screenForView(): EventScreen {
        return when (this) {
            ViewState.Loading -> EventScreen.VIDEO_CHAT_SEARCH_MATCH
            is ViewState.ShowMatch -> EventScreen.VIDEO_CHAT_MATCH
            ViewState.NoMatch -> EventScreen.VIDEO_CHAT_NO_MATCH
        }
    }
}
