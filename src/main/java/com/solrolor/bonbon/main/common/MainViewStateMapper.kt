/*
 * Reduces the contact list to the shell's ViewState, which has the single flag showChatsBadge.
 */
package com.solrolor.bonbon.main.common

import com.solrolor.bonbon.main.Main
import com.solrolor.bonbon.room.entity.SolrolorContact

/**
 * Builds the shell's view state from the stored contacts.
 */
class MainViewStateMapper {

    fun map(contacts: List<SolrolorContact>): Main.ViewState {
        return Main.ViewState(
            showChatsBadge = mapShowChatsBadge(contacts)
        )
    }

    /**
     * The Chats tab carries a badge while any conversation has a message the user has not read.
     */
    private fun mapShowChatsBadge(contacts: List<SolrolorContact>): Boolean {
        // An empty list gives false, so no badge.
        return contacts.any { it.isHasNewMessage }
    }
}
