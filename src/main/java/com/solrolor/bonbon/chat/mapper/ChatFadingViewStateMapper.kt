/*
 * Builds the fading countdown view state: the timer is shown only while the chat status is FADING,
 * and chatTextProvider formats its text from the hours, minutes and seconds that the caller passes
 * in.
 */
package com.solrolor.bonbon.chat.mapper

import com.solrolor.bonbon.chat.model.ChatStatus
import com.solrolor.bonbon.chat.provider.ChatTextProvider
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel

class ChatFadingViewStateMapper(private val chatTextProvider: ChatTextProvider) {

    fun map(
        state: ChatViewModel.State,
        missingHours: Int = 0,
        missingMinutes: Int = 0,
        missingSeconds: Int = 0
    ): ChatViewModel.ChatFadingViewState {
        val fading = isChatFading(state)
        return ChatViewModel.ChatFadingViewState(
            showFadingTimer = fading,
            fadingText = if (fading) fadingText(missingHours, missingMinutes, missingSeconds) else ""
        )
    }

    private fun isChatFading(state: ChatViewModel.State): Boolean {
        return state.chatStatus.status == ChatStatus.Status.FADING
    }

    private fun fadingText(hours: Int, minutes: Int, seconds: Int) =
        chatTextProvider.chatFading(hours, minutes, seconds)
}
