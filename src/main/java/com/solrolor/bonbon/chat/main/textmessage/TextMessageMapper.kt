/*
 * Turns a stored chat message and its contact into a TextMessage display item, deciding whether
 * the message was sent by the user and whether the contact's avatar should be shown beside it.
 * Both decisions rely on comparing the profile's user id with the message's sender id.
 */
package com.solrolor.bonbon.chat.main.textmessage

import com.solrolor.bonbon.chat.ChatTimeFormatter
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.entity.SolrolorMessage

class TextMessageMapper constructor(
    private val profileManager: ProfileManager,
    private val chatTimeFormatter: ChatTimeFormatter
) {

    /**
     * The message id fills both id and idPacket. isReceivedMessage is always the negation of
     * isSentMessage, so every item is exactly one of the two.
     */
    fun map(solrolorMessage: SolrolorMessage, solrolorContact: SolrolorContact, isPreviousMessageReceivedMessage: Boolean): TextMessage {
        return TextMessage(
            id = solrolorMessage.id,
            timestamp = solrolorMessage.createdDate.time,
            message = solrolorMessage.body,
            avatar = getAvatarIfVisible(solrolorMessage, solrolorContact, isPreviousMessageReceivedMessage),
            timestampText = getTimeText(solrolorMessage),
            senderId = solrolorMessage.senderId,
            receivedId = solrolorMessage.receiverId,
            idPacket = solrolorMessage.id,
            stageMessage = solrolorMessage.stageMessage,
            isRead = solrolorMessage.isRead,
            isSentMessage = isSentMessage(solrolorMessage),
            isReceivedMessage = !isSentMessage(solrolorMessage)
        )
    }

    private fun getTimeText(solrolorMessage: SolrolorMessage): String {
        return chatTimeFormatter.formatMessageTime(solrolorMessage.createdDate.time)
    }

    private fun getAvatarIfVisible(solrolorMessage: SolrolorMessage, solrolorContact: SolrolorContact, isPreviousMessageReceivedMessage: Boolean): String {
        return when {
            // A sent message never shows an avatar. A received message shows the contact's
            // thumbnail only when the caller says the previous message was not also a received
            // one, so only one avatar appears for a run of received messages.
            isSentMessage(solrolorMessage) || isPreviousMessageReceivedMessage -> ""
            else -> solrolorContact.avatarThumbnail
        }
    }

    /**
     * The user id is converted to a string before comparing, so a user id of 42 matches only a
     * senderId of exactly "42".
     */
    private fun isSentMessage(solrolorMessage: SolrolorMessage) = profileManager.getUserId().toString() == solrolorMessage.senderId
}
