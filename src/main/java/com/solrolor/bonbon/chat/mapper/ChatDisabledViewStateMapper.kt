/*
 * Decides whether the chat is replaced by a disabled panel and which texts and buttons that panel
 * shows. Three cases come from the state: a banned profile that is offered the sacrifice cost, a
 * faded chat, and a flirt request that has not faded. Any one of them disables the chat. Button
 * texts are built on every call from the contact's first name and the store's sacrifice cost, even
 * when their button is hidden.
 */
package com.solrolor.bonbon.chat.mapper

import com.solrolor.bonbon.chat.model.ChatStatus
import com.solrolor.bonbon.chat.provider.ChatTextProvider
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel
import com.solrolor.bonbon.store.StoreManager

class ChatDisabledViewStateMapper(
    private val storeManager: StoreManager,
    private val chatTextProvider: ChatTextProvider
) {

    fun map(state: ChatViewModel.State): ChatViewModel.ChatDisabledViewState {
        val bonbonMyProfileNeedToSacrifice = isBanned(state) && canSacrifice(state)
        val chatFaded = isFaded(state)
        // A faded chat wins over a flirt request, so showReviveCta and showSayHiCta are never both
        // true.
        val chatFlirt = isFlirtRequest(state) && !chatFaded

        val disabled = bonbonMyProfileNeedToSacrifice || chatFaded || chatFlirt
        val sayHiText = sayHiButtonText(state)
        val reviveText = reviveChatText(state)
        val bannedText = bannedPrimaryText(state)
        val sacrificeText = bannedSecondaryText()

        // The banned text takes priority over the say-hi text, which takes priority over the faded
        // text. For example, a banned, faded chat shows the banned text while showReviveCta is
        // still true. These calls resolve to the private functions, not to the local strings of
        // the same names.
        val chatDisabledText = when {
            bonbonMyProfileNeedToSacrifice -> bannedText(state)
            chatFlirt -> sayHiText(state)
            chatFaded -> chatFadedText()
            else -> ""
        }

        return ChatViewModel.ChatDisabledViewState(
            showChatDisabled = disabled,
            showReviveCta = chatFaded,
            showSayHiCta = chatFlirt,
            showBanned = bonbonMyProfileNeedToSacrifice,
            chatDisabledText = chatDisabledText,
            sayHitButtonText = sayHiText,
            reviveButtonText = reviveText,
            bannedPrimaryButtonText = bannedText,
            bannedSecondaryButtonText = sacrificeText
        )
    }

    private fun bannedText(state: ChatViewModel.State): String {
        return chatTextProvider.bannedText(state.solrolorContact.firstName, storeManager.getSacrificeCost())
    }

    private fun bannedPrimaryText(state: ChatViewModel.State): String {
        return chatTextProvider.bannedButtonPrimaryText(state.solrolorContact.firstName)
    }

    private fun bannedSecondaryText(): String {
        return chatTextProvider.bannedButtonSecondaryText(storeManager.getSacrificeCost())
    }

    private fun sayHiButtonText(state: ChatViewModel.State): String {
        return chatTextProvider.sayHiButtonText(state.solrolorContact.firstName)
    }

    private fun chatFadedText(): String {
        return chatTextProvider.chatFaded()
    }

    private fun sayHiText(state: ChatViewModel.State): String {
        return chatTextProvider.sayHiText(state.solrolorContact.firstName)
    }

    private fun reviveChatText(state: ChatViewModel.State): String {
        return chatTextProvider.revive(state.solrolorContact.firstName)
    }

    private fun isFlirtRequest(state: ChatViewModel.State) = state.isFlirtRequest

    private fun isActive(state: ChatViewModel.State) = state.chatStatus.status == ChatStatus.Status.ACTIVE

    private fun isFading(state: ChatViewModel.State) = state.chatStatus.status == ChatStatus.Status.FADING

    private fun isFaded(state: ChatViewModel.State) = !isActive(state) && !isFading(state)

    /**
     * A missing full profile counts as visible, so it is not banned.
     */
    private fun isBanned(state: ChatViewModel.State) = !(state.fullUserProfile?.visibleAnywhere ?: true)

    /**
     * Admin contacts and chat requests never get the sacrifice prompt.
     */
    private fun canSacrifice(state: ChatViewModel.State): Boolean {
        return !state.solrolorContact.isAdmin && !state.isChatRequest
    }
}
