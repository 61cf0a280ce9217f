/*
 * Shows the message list only when it is non-empty and passes the messages through unchanged.
 */
package com.solrolor.bonbon.chat.mapper

import com.solrolor.bonbon.chat.viewmodel.ChatViewModel

class ChatMessagesViewStateMapper() {

    fun map(state: ChatViewModel.State): ChatViewModel.ChatMessagesViewState {
        return ChatViewModel.ChatMessagesViewState(
            showChatMessages = state.chatMessages.isNotEmpty(),
            chatMessages = state.chatMessages
        )
    }
}
