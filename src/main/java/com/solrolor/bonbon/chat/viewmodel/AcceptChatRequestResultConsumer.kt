package com.solrolor.bonbon.chat.viewmodel

import com.solrolor.bonbon.chat.ChatRequestResult
import com.solrolor.sdk.v2.Gift

import io.reactivex.functions.Consumer

/**
 * Handles the chat request result: when accepted, sends the pending text and gift;
 * when a subscription is needed, shows the subscription page.
 */
internal class AcceptChatRequestResultConsumer(
    private val state: ChatViewModel.State,
    private val model: ChatViewModel,
    private val text: String?,
    private val gift: Gift?
) : Consumer<ChatRequestResult> {

    /**
     * A null result is ignored, and results other than the two handled here are ignored too.
     */
    override fun accept(result: ChatRequestResult?) {
        when (result ?: return) {
            ChatRequestResult.ACCEPTED -> {
                // Text is sent before the gift, and each is sent only when it was given.
                text?.let(model::sendMessage)
                gift?.let { model.sendGift(it) }
            }
            // The subscription page is shown for the contact held in the state given at
            // construction.
            ChatRequestResult.NEED_SUBSCRIPTION -> model.showSubscriptionForWinks(state.solrolorContact)
            else -> return
        }
    }
}
