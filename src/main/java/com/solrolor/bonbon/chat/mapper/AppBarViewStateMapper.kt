/*
 * Turns the chat state into the app bar view state from the contact's first name and thumbnail
 * plus the premium, flirt, typing, online and chat status flags, recomputing every value from the
 * state alone.
 */
package com.solrolor.bonbon.chat.mapper

import com.solrolor.bonbon.chat.model.ChatStatus
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel

class AppBarViewStateMapper() {

    fun map(state: ChatViewModel.State): ChatViewModel.AppBarViewState {
        // An ACTIVE chat reports a fade time of 0; FADING or any other status passes
        // chatStatus.fadedTime through unchanged.
        val fadeTime = if (isActive(state)) 0L else fadeTime(state)

        return ChatViewModel.AppBarViewState(
            name = name(state),
            avatar = avatar(state),
            isAvatarBlurred = isAvatarBlurred(state),
            isOnline = isOnline(state),
            isTyping = isTyping(state),

            fadeTime = fadeTime
        )
    }

    private fun isAdmin(state: ChatViewModel.State) = state.solrolorContact.isAdmin

    private fun name(state: ChatViewModel.State) = state.solrolorContact.firstName

    private fun avatar(state: ChatViewModel.State) = state.solrolorContact.avatarThumbnail

    /**
     * The avatar is blurred only for a non-premium user on a flirt request, so premium users
     * always see it.
     */
    private fun isAvatarBlurred(state: ChatViewModel.State): Boolean {
        return !isPremium(state) && isFlirt(state)
    }

    private fun isPremium(state: ChatViewModel.State) = state.isPremium

    private fun isFlirt(state: ChatViewModel.State) = state.isFlirtRequest

    private fun isTyping(state: ChatViewModel.State): Boolean {
        return !isAdmin(state) && state.isTyping
    }

    /**
     * An admin contact or a faded chat never shows as online, whatever state.isOnline says.
     */
    private fun isOnline(state: ChatViewModel.State): Boolean {
        return !isAdmin(state) && !isFaded(state) && state.isOnline
    }

    private fun fadeTime(state: ChatViewModel.State) = state.chatStatus.fadedTime

    private fun isActive(state: ChatViewModel.State) = state.chatStatus.status == ChatStatus.Status.ACTIVE

    private fun isFading(state: ChatViewModel.State) = state.chatStatus.status == ChatStatus.Status.FADING

    /**
     * Any status other than ACTIVE or FADING counts as faded.
     */
    private fun isFaded(state: ChatViewModel.State) = !isActive(state) && !isFading(state)
}
