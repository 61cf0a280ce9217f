/*
 * Turns a stored SolrolorMessage into the chat list item that matches its kind, or null when it
 * fits none. MessageHelper decides the kind, and each branch copies the id, body and raw
 * timestamp. All items except friend requests also get a text timestamp in MESSAGE format. Sent
 * items additionally carry two delivery indicators derived from the message stage.
 */
package com.solrolor.bonbon.chat.vc.common.chatmessages

import com.solrolor.bonbon.chat.vc.Chat.ChatItem
import com.solrolor.bonbon.chat.vc.Chat.TimestampFormat.MESSAGE
import com.solrolor.bonbon.chat.vc.common.MessageHelper
import com.solrolor.bonbon.chat.vc.common.TimestampTextFormatter
import com.solrolor.bonbon.room.entity.SolrolorMessage
import com.solrolor.objects.chat.StageMessage
import com.solrolor.objects.chat.StageMessage.DELIVERED
import com.solrolor.objects.chat.StageMessage.SENT_SUCCESS

class ChatItemMapper(
    private val messageHelper: MessageHelper,
    private val timestampTextFormatter: TimestampTextFormatter
) {

    /**
     * Checks run top to bottom and the first match wins, so a message that is both from admin and
     * received becomes an AdminMessage. Unmatched messages give null, which the caller drops with
     * mapNotNull.
     */
    fun map(message: SolrolorMessage): ChatItem? = when {
        messageHelper.isFromAdmin(message) -> mapAdminMessage(message)
        messageHelper.isReceived(message) -> mapReceivedMessage(message)
        messageHelper.isSent(message) -> mapSentMessage(message)
        messageHelper.isFriendRequestSent(message) -> mapFriendRequestSentMessage(message)
        else -> null
    }

    private fun mapAdminMessage(message: SolrolorMessage) = ChatItem.AdminMessage(
        messageId = message.id,
        body = message.body,
        timestampText = mapTimestamp(message.timestamp),
        tmstmp = message.timestamp
    )

    private fun mapReceivedMessage(message: SolrolorMessage) = ChatItem.ReceivedMessage(
        messageId = message.id,
        body = message.body,
        timestampText = mapTimestamp(message.timestamp),
        tmstmp = message.timestamp
    )

    private fun mapSentMessage(message: SolrolorMessage) = ChatItem.SentMessage(
        messageId = message.id,
        body = message.body,
        timestampText = mapTimestamp(message.timestamp),
        showReceived = mapShowReceived(message.stageMessage),
        showViewed = mapShowViewed(message.stageMessage),
        tmstmp = message.timestamp
    )

    /**
     * Friend request items carry no formatted timestamp text, only the raw tmstmp.
     */
    private fun mapFriendRequestSentMessage(message: SolrolorMessage) = ChatItem.FriendRequestSentMessage(
        messageId = message.id,
        body = message.body,
        tmstmp = message.timestamp
    )

    private fun mapTimestamp(timestamp: Long) = timestampTextFormatter.format(timestamp, MESSAGE)

    /**
     * A stage equals only one value, so at most one of showReceived and showViewed is true.
     * SENT_SUCCESS sets received, DELIVERED sets viewed, and any other stage clears both.
     */
    private fun mapShowReceived(stage: StageMessage) = stage == SENT_SUCCESS

    private fun mapShowViewed(stage: StageMessage) = stage == DELIVERED
}
