/*
 * Models a gift exchanged in chat as a ChatMessage item: its type is fixed from isSentGift, and
 * giftInfo bundles the transaction with both direction flags for rendering.
 */
package com.solrolor.bonbon.chat.main.giftmessage

import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatMessageType
import com.solrolor.bonbon.data.managers.model.GiftTransaction

data class GiftMessage(
    override val id: String,
    val body: String,
    override val timestamp: Long,
    val timestampText: String,
    val giftTransaction: GiftTransaction,
    val isSentGift: Boolean,
    private val isReceivedGift: Boolean
): ChatMessage {
    /**
     * Chosen once at construction: isSentGift true gives SENT_GIFT; otherwise it is RECEIVED_GIFT,
     * even when isReceivedGift is also false.
     */
    override val type: ChatMessageType =
        if (isSentGift) ChatMessageType.SENT_GIFT else ChatMessageType.RECEIVED_GIFT

    override fun messageInfo(): ChatMessage.MessageInfo? = null

    fun giftInfo(): ChatMessage.GiftInfo = ChatMessage.GiftInfo(giftTransaction, isSentGift, isReceivedGift)

    override fun areItemsTheSame(chatMessage: ChatMessage): Boolean {
        // Only type, direction and gift id are compared, not id or timestamp, so two sends of the
        // same gift count as the same item.
        if (type != chatMessage.type) return false
        if (chatMessage is GiftMessage) {
            return this.isSentGift == chatMessage.isSentGift &&
                    this.giftTransaction.giftId == chatMessage.giftTransaction.giftId
        }
        return false
    }

    override fun areContentsTheSame(chatMessage: ChatMessage): Boolean {
        // Data-class equality already covers every constructor property; the status comparison
        // also requires the transaction statuses to match.
        return this == chatMessage && chatMessage is GiftMessage &&
                this.giftTransaction.status == chatMessage.giftTransaction.status
    }

    /**
     * The mapper leaves timestampText empty unless the current user sent the gift, so this hides
     * the time for received gifts.
     */
    fun showTimestampText() = timestampText.isNotEmpty()

}
