/*
 * Defines the search-match screen's contract: the clicks the view can send, the three states it
 * can draw, and the timeout the view binder uses to time a shown match.
 */
package com.solrolor.bonbon.videochat.searchmatch

import java.util.concurrent.TimeUnit

class SearchMatch {

    sealed class Interaction {
        object StartClick : Interaction()
        object SkipClick : Interaction()

        object TryAgainClick : Interaction()
        object GenderClick : Interaction()
        object RegionClick : Interaction()
        object BackClick : Interaction()
    }

    sealed class ViewState {
        object Loading : ViewState()

        data class ShowMatch(
            val avatar: String?,
            val primaryText: String?,
            val secondaryText: String?
        ) : ViewState()

        object NoMatch : ViewState()
    }

    object Constant {
        /**
         * Ten seconds, so 10 000 ms, used as the length of the match progress animation.
         */
        val SKIP_MATCH_AFTER_INACTIVE_IN_MILLIS =
            TimeUnit.SECONDS.toMillis(10L)
    }
}
