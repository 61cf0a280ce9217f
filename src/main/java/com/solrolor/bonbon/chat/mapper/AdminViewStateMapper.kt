/*
 * Builds the admin-only view state: the admin bottom bar follows state.isAdmin(), and the events
 * option also needs a non-null, non-empty event URL from chatUrlProvider.
 */
package com.solrolor.bonbon.chat.mapper

import com.solrolor.bonbon.chat.provider.ChatUrlProvider
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel

class AdminViewStateMapper(
    private val chatUrlProvider: ChatUrlProvider
) {

    fun map(state: ChatViewModel.State): ChatViewModel.AdminViewState {
        return ChatViewModel.AdminViewState(
            showAdminBottomBar = state.isAdmin(),
            showEventsOption = state.isAdmin() && eventUrlIsValid()
        )
    }

    private fun eventUrlIsValid(): Boolean {
        return !chatUrlProvider.eventUrl().isNullOrEmpty()
    }
}
