/*
 * Builds GiftMessage values from either a stored gift transaction or a stored message paired with
 * an already-built GiftTransaction. Both paths compare the sender and receiver ids as text against
 * the current profile's user id. That comparison sets the direction flags and decides whether a
 * formatted time is included.
 */
package com.solrolor.bonbon.chat.main.giftmessage

import com.solrolor.bonbon.chat.ChatTimeFormatter
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.GiftTransaction
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction
import com.solrolor.bonbon.room.entity.SolrolorMessage

class GiftMessageMapper(
    private val profileManager: ProfileManager,
    private val chatTimeFormatter: ChatTimeFormatter
) {

    fun map(solrolorGiftTransaction: SolrolorGiftTransaction) = GiftMessage(
        id = solrolorGiftTransaction.timestamp.toString(),
        body = solrolorGiftTransaction.gift.name,
        timestamp = solrolorGiftTransaction.timestamp,
        timestampText = if (solrolorGiftTransaction.senderId.toString() == userId()) {
            chatTimeFormatter.formatMessageTime(
                solrolorGiftTransaction.timestamp
            )
        } else {
            ""
        },
        giftTransaction = GiftTransaction(solrolorGiftTransaction),
        isSentGift = solrolorGiftTransaction.senderId.toString() == userId(),
        isReceivedGift = solrolorGiftTransaction.receiverId.toString() == userId()
    )

    fun map(solrolorMessage: SolrolorMessage, giftTransaction: GiftTransaction) = GiftMessage(
        id = solrolorMessage.id,
        body = solrolorMessage.body,
        timestamp = solrolorMessage.createdDate.time,
        timestampText = if (solrolorMessage.senderId == userId()) {
            chatTimeFormatter.formatMessageTime(solrolorMessage.createdDate.time)
        } else {
            ""
        },
        giftTransaction = giftTransaction,
        isSentGift = solrolorMessage.senderId == userId(),
        isReceivedGift = solrolorMessage.receiverId == userId()
    )

    /**
     * Read on every call, so each comparison uses the profile's user id at mapping time, turned to
     * text to match the string ids above.
     */
    private fun userId(): String = profileManager.userId.toString()
}
