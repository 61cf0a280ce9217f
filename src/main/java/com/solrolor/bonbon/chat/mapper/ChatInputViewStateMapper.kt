/*
 * Builds the message input view state: whether the user may type, the hint shown in the field, and
 * the gift list passed through from the state. The hint is kept from previousViewState once it is
 * set, so the caller has to feed back the last view state it received.
 */
package com.solrolor.bonbon.chat.mapper

import com.solrolor.bonbon.chat.model.ChatStatus
import com.solrolor.bonbon.chat.provider.ChatHintProvider
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel
import com.solrolor.bonbon.connect.helper.ContactHelper
import com.solrolor.bonbon.data.managers.model.SolrolorContact

class ChatInputViewStateMapper(
    private val chatHintProvider: ChatHintProvider,
    private val contactHelper: ContactHelper
) {

    fun map(
        state: ChatViewModel.State,
        previousViewState: ChatViewModel.ChatInputViewState
    ): ChatViewModel.ChatInputViewState {
        // we want to set hint only once
        val hint = hint(state.solrolorContact, previousViewState)

        return ChatViewModel.ChatInputViewState(
            showUserInput = isEnabled(state),
            hint = hint,
            gifts = state.gifts
        )
    }

    /**
     * Typing is allowed only when no block applies and the status is ACTIVE or FADING. For
     * example, an active chat with a flirt request keeps the input hidden.
     */
    private fun isEnabled(state: ChatViewModel.State): Boolean {
        return !isBanned(state) &&
            !isAdmin(state) &&
            !isFlirtRequest(state) &&
            !isOutcomingGift(state) &&
            (isChatActive(state) || isChatFading(state))
    }

    private fun hint(
        contact: SolrolorContact,
        previousViewState: ChatViewModel.ChatInputViewState
    ): String {
        // If the provider returns an empty hint, the previous hint stays empty and the provider is
        // asked again on the next map.
        return if (previousViewState.hint.isEmpty()) {
            chatHintProvider.hintForContact(contact)
        } else {
            previousViewState.hint
        }
    }

    private fun isBanned(state: ChatViewModel.State): Boolean {
        // A missing full profile counts as visible, and admins and chat requests are never treated
        // as banned here.
        val visibleAnywhere = state.fullUserProfile?.visibleAnywhere ?: true
        return !visibleAnywhere && !isAdmin(state) && !isChatRequest(state)
    }

    private fun isChatRequest(state: ChatViewModel.State) = state.isChatRequest

    private fun isAdmin(state: ChatViewModel.State) = state.isAdmin()

    private fun isFlirtRequest(state: ChatViewModel.State) = state.isFlirtRequest

    private fun isChatActive(state: ChatViewModel.State) = state.chatStatus.status == ChatStatus.Status.ACTIVE

    private fun isChatFading(state: ChatViewModel.State) = state.chatStatus.status == ChatStatus.Status.FADING

    /**
     * A gift transaction blocks input unless contactHelper reports it as an incoming chat request.
     */
    private fun isOutcomingGift(state: ChatViewModel.State): Boolean {
        val solrolorContact = state.solrolorContact
        return contactHelper.isGiftTransaction(solrolorContact) &&
            !contactHelper.isIncomingChatRequest(solrolorContact)
    }
}
