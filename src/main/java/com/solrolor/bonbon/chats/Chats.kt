/*
 * Defines the chat list screen's contract: an empty or filled view state, the user actions the
 * screen sends, and a row model of ready-made strings and visibility flags.
 */
package com.solrolor.bonbon.chats

object Chats {

    object Params

    sealed class ViewState {
        object Empty : ViewState()

        data class Chats(
            val chats: List<Chat>
        ) : ViewState()
    }

    sealed class Interaction {
        object MoreClick : Interaction()
        data class ChatClick(val chat: Chat) : Interaction()
        data class ChatSwipe(val chat: Chat) : Interaction()
    }

    /**
     * Every text field is already formatted for display, and showIsOnline and showBadge control
     * whether isOnline and badgeCounter are shown.
     */
    data class Chat(
        val id: String,
        val avatar: String,
        val isOnline: Boolean,
        val showIsOnline: Boolean,
        val primaryText: String,
        val secondaryText: String,
        val time: String,
        val badgeCounter: String,
        val showBadge: Boolean,
        val canDelete: Boolean
    )
}
