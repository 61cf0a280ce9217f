/*
 * Builds the input bar view state from the chat params, the partner profile, the current text and
 * the outgoing direct request flag. Send is enabled for any non-empty text. The bar is shown
 * unless the chat is with the admin account, or is a SEND_DIRECT_MESSAGE chat with an outgoing
 * direct request.
 */
package com.solrolor.bonbon.chat.vc.common.inputbar

import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.common.ContactHelper

import timber.log.Timber

class InputBarViewStateMapper constructor(contactHelper: ContactHelper) {
    fun map(params: Chat.Params, profile: Chat.Profile, text: String, friendRequestSentMessagesCount: Long, isOutgoingDr: Boolean): Chat.ViewState.Inputbar {
        Timber.e("gei, chatInput map params: %s, profile: %s", params, profile)
        Timber.e("gei, bonbon chat map inputbar, params: %s, profile: %s, text: %s, isOutgoingdr: %s", params, profile, text, isOutgoingDr)

        return Chat.ViewState.Inputbar(
            mapSendEnabled(text),
            text,
            mapShowInputBar(params, profile, friendRequestSentMessagesCount, isOutgoingDr)
        )
    }

    private fun mapSendEnabled(text: String): Boolean {
        // Whitespace counts, so " " enables send and only "" disables it.
        return text.isNotEmpty()
    }

    private fun mapShowInputBar(params: Chat.Params, profile: Chat.Profile, friendRequestSentMessagesCount: Long, isOutgoingDr: Boolean): Boolean {
        return !isAdmin(params) &&
                !isFriendRequestSentAndDirectRequestWasSent(params, profile, friendRequestSentMessagesCount, isOutgoingDr)
    }

    // The admin account has profile id 1
    private fun isAdmin(params: Chat.Params) = params.profileId == 1L.toString()
    private fun isFriendRequestSentAndDirectRequestWasSent(params: Chat.Params, profile: Chat.Profile, friendRequestSentMessagesCount: Long, isOutgoingDr: Boolean): Boolean {
        // Both conditions must hold. In any other chat type, an outgoing direct request alone
        // leaves the bar visible.
        return params.chatType == Chat.ChatType.SEND_DIRECT_MESSAGE && isOutgoingDr
    }

}
