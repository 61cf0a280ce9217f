/*
 * Holds the shared definitions for the video chat screen: timing constants, the launch parameters,
 * the view state and the user interactions. The view state is built from two parts, the main
 * screen and the actions. Each interaction is a singleton object, so callers can match on it with
 * a `when` over the sealed class.
 */
package com.solrolor.bonbon.videochat.vc

import com.solrolor.sdk.v2.PurchaseType

object VideoChat {

    val SWIPE_TUTORIAL_DURATION_IN_MILLIS = 5000L
    val NOTIFICATION_DURATION_IN_MILLIS = 3000L
    /**
     * This value is in minutes, while the two durations above are in milliseconds.
     */
    val PING_TIME_DURATION_IN_MINUTES = 5

    data class Params(
        val matchId: String,
        val purchaseType: PurchaseType?
    ) {
        /**
         * This is true whenever a purchase type is given, and false only when it is null.
         */
        val isStarCall = purchaseType != null
    }

    data class ViewState(
        val mainScreen: MainScreen,
        val actions: Actions
    ) {

        data class MainScreen(
            val avatar: String,
            val name: String,
            val location: String
        )

        data class Actions(
            val showAudioOn: Boolean,
            val showAudioOff: Boolean,
            val showAddFriend: Boolean,
            val showFriendBadge: Boolean,
            val showLike: Boolean
        )
    }

    sealed class Interaction {
        object BackClick : Interaction()
        object ReportClick : Interaction()
        object LeftSwipe : Interaction()
        object AudioOnClick : Interaction()
        object AudioOffClick : Interaction()
        object AddFriendClick : Interaction()
        object LikeClick : Interaction()
    }
}
