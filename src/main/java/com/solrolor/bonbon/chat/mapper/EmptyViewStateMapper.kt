/*
 * Builds the empty-chat placeholder. It is shown when there are no messages and the contact is not
 * an admin, and it carries the contact's id, name, an expiry flag, a few gifts and one similarity.
 * Gifts and similarity are captured once and then kept from the previous empty state.
 */
package com.solrolor.bonbon.chat.mapper

import com.solrolor.bonbon.chat.viewmodel.ChatViewModel
import com.solrolor.sdk.v2.Gift

class EmptyViewStateMapper() {

    fun map(
        state: ChatViewModel.State,
        previousEmptyViewState: ChatViewModel.EmptyViewState
    ): ChatViewModel.EmptyViewState {
        val isEmptyChat = state.chatMessages.isEmpty() && !state.solrolorContact.isAdmin
        val emptyUserId = state.solrolorContact.userId.toString()
        val emptyName = state.solrolorContact.firstName
        // Any positive matchExpiryTime shows the expiry text; 0 or a negative value hides it.
        val emptyExpiryTime = state.solrolorContact.matchExpiryTime > 0

        val gifts = getGifts(state, previousEmptyViewState)
        val similarity = getSimilarity(state, previousEmptyViewState)

        return ChatViewModel.EmptyViewState(
            showEmptyView = isEmptyChat,
            userId = emptyUserId,
            firstName = emptyName,
            showEmptyExpiryText = emptyExpiryTime,
            emptyGifts = gifts,
            similarity = similarity
        )
    }

    private fun getGifts(
        state: ChatViewModel.State,
        previousEmptyViewState: ChatViewModel.EmptyViewState
    ): List<Gift> {
        // Takes at most the first three gifts, for example two when state.gifts has two. Once set,
        // later changes to state.gifts are ignored.
        return if (previousEmptyViewState.emptyGifts.isEmpty() && !state.gifts.isEmpty()) {
            state.gifts.take(3)
        } else {
            previousEmptyViewState.emptyGifts
        }
    }

    private fun getSimilarity(
        state: ChatViewModel.State,
        previousEmptyViewState: ChatViewModel.EmptyViewState
    ): String {
        return if (previousEmptyViewState.similarity.isEmpty() && !state.similarities.isEmpty()) {
            state.similarities.first()
        } else {
            previousEmptyViewState.similarity
        }
    }
}
