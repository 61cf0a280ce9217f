/*
 * Assembles the full chat view state by running seven sub-mappers over the same State and marking
 * which sub-states differ from the previous view state. Only the chat input and empty mappers read
 * previousViewState, to keep values they set once. The others depend only on the current state and
 * their providers. The caller has to pass back the ViewState it last received; otherwise those
 * kept values are recomputed and every changed flag compares against the wrong baseline.
 */
package com.solrolor.bonbon.chat.mapper

import com.solrolor.bonbon.chat.viewmodel.ChatViewModel

class ChatViewStateMapper(
    private val adminViewStateMapper: AdminViewStateMapper,
    private val appBarViewStateMapper: AppBarViewStateMapper,
    private val chatInputViewStateMapper: ChatInputViewStateMapper,
    private val chatMessagesViewStateMapper: ChatMessagesViewStateMapper,
    private val emptyViewStateMapper: EmptyViewStateMapper,
    private val chatDisabledViewStateMapper: ChatDisabledViewStateMapper,
    private val backgroundViewStateMapper: BackgroundViewStateMapper
) {

    fun mapViewState(
        state: ChatViewModel.State,
        previousViewState: ChatViewModel.ViewState
    ): ChatViewModel.ViewState {
        val adminViewState = adminViewState(state)
        val appBarViewState = appBarViewState(state)
        val chatInputViewState = chatInputViewState(state, previousViewState)
        val chatMessagesViewState = chatMessagesViewState(state)
        val emptyViewState = emptyViewState(state, previousViewState)
        val chatDisabledViewState = chatDisabledViewState(state)
        val backgroundViewState = backgroundViewState(state)

        // Each Changed flag is the result of != against the matching sub-state in
        // previousViewState, which calls equals. When nothing differs the flag is false, so a
        // consumer can skip redrawing that part.
        return ChatViewModel.ViewState(
            appBarViewState = appBarViewState,
            appBarChanged = appBarViewState != previousViewState.appBarViewState,
            adminViewState = adminViewState,
            adminChanged = adminViewState != previousViewState.adminViewState,
            chatInputViewState = chatInputViewState,
            chatInputChanged = chatInputViewState != previousViewState.chatInputViewState,
            emptyViewState = emptyViewState,
            emptyChanged = emptyViewState != previousViewState.emptyViewState,
            chatMessagesViewState = chatMessagesViewState,
            chatMessagesChanged = chatMessagesViewState != previousViewState.chatMessagesViewState,
            chatDisabledViewState = chatDisabledViewState,
            chatDisabledChanged = chatDisabledViewState != previousViewState.chatDisabledViewState,
            backgroundViewState = backgroundViewState,
            backgroundChanged = backgroundViewState != previousViewState.backgroundViewState
        )
    }

    private fun adminViewState(state: ChatViewModel.State): ChatViewModel.AdminViewState {
        return adminViewStateMapper.map(state)
    }

    private fun appBarViewState(state: ChatViewModel.State): ChatViewModel.AppBarViewState {
        return appBarViewStateMapper.map(state)
    }

    private fun chatInputViewState(
        state: ChatViewModel.State,
        previousState: ChatViewModel.ViewState
    ): ChatViewModel.ChatInputViewState {
        // Hands over just the previous input sub-state, whose hint the input mapper keeps once it
        // is set.
        return chatInputViewStateMapper.map(state, previousState.chatInputViewState)
    }

    private fun chatMessagesViewState(state: ChatViewModel.State): ChatViewModel.ChatMessagesViewState {
        return chatMessagesViewStateMapper.map(state)
    }

    private fun emptyViewState(
        state: ChatViewModel.State,
        previousState: ChatViewModel.ViewState
    ): ChatViewModel.EmptyViewState {
        // Hands over the previous empty sub-state, whose gifts and similarity the empty mapper
        // keeps once they are set.
        return emptyViewStateMapper.map(state, previousState.emptyViewState)
    }

    private fun chatDisabledViewState(state: ChatViewModel.State): ChatViewModel.ChatDisabledViewState {
        return chatDisabledViewStateMapper.map(state)
    }

    private fun backgroundViewState(state: ChatViewModel.State): ChatViewModel.BackgroundViewState {
        return backgroundViewStateMapper.map(state)
    }
}
