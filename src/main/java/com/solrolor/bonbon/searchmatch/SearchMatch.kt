/*
 * Declares the search-match feature's types: the user interactions, the screens that can be shown,
 * the chosen region and gender, and the view states for the screen parts.
 */
package com.solrolor.bonbon.searchmatch

import com.solrolor.bonbon.videochat.model.VideoChat
import com.solrolor.bonbon.videochat.model.VideoChatPreference

object SearchMatch {

    /**
     * Every user action is an object with no data, except the instant-match switch.
     */
    sealed class Interaction {
        object StartClick: Interaction()
        object BackClick : Interaction()
        object TryAgainClick : Interaction()
        object StartConversationClick : Interaction()
        object SkipClick : Interaction()

        object RegionClick: Interaction()
        object GenderClick: Interaction()
        /**
         * Carries the switch's new on or off state.
         */
        data class UseInstantMatchSwitchSelected(val selected: Boolean): Interaction()
    }

    sealed class Screen {
        object Start : Screen()
        object Loading : Screen()
        object Expanding : Screen()
        /**
         * The only screen that carries data: the backend match it shows.
         */
        data class Match(val match: VideoChat.BackendItem.Match) : Screen()
        object Tip : Screen()
        object TryAgain : Screen()
    }

    /**
     * Holds no data.
     */
    object Params

    /**
     * Holds typed preference values.
     */
    data class Preferences(val region: VideoChatPreference.Region, val gender: VideoChatPreference.Gender)

    sealed class ViewState {
        /**
         * Region and gender here are display text, not the typed values in Preferences.
         */
        data class Appbar(val region: String, val gender: String): ViewState()
        data class Start(val message: String, val ctaText: String, val instantMatchEnabled: Boolean): ViewState()
        data class Loading(val message: String): ViewState()
        data class Match(val avatar: String, val name: String, val location: String): ViewState()
        data class TryAgain(val message: String): ViewState()
    }
}
