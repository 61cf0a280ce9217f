/*
 * Turns chat list actions into calls on the host activity's Navigation, opening a chat by its id
 * or showing the more screen.
 */
package com.solrolor.bonbon.chats.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.chats.Chats
import com.solrolor.bonbon.chats.ui.ChatsFragment

class ChatsNavigator(private val chatsFragment: ChatsFragment) {

    /**
     * The fragment must be attached to an activity that implements NavigationProvider, and the
     * lookup runs again on every call.
     */
    private fun navigation(): Navigation =
        (chatsFragment.activity as NavigationProvider).providesNavigation()

    fun navigateToChat(chat: Chats.Chat) {
        navigation().openChat(chat.id)
    }

    fun navigateToMore() {
        navigation().showMore()
    }
}
