/*
 * Turns a stored chat message and its contact into a VideoMessage. The direction comes from
 * comparing the sender with the current user. It drives the display text, the sent and received
 * flags and whether the contact's avatar is shown.
 */
package com.solrolor.bonbon.chat.main.videomessage

import com.google.gson.Gson
import com.solrolor.bonbon.chat.provider.ChatTextProvider
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.entity.SolrolorMessage

class VideoMessageMapper(
        private val profileManager: ProfileManager,
        gson: Gson,
        private val chatTextProvider: ChatTextProvider) {

    /**
     * timestampText is the creation time in epoch milliseconds written as a string, and idPacket
     * repeats id.
     */
    fun map(solrolorMessage: SolrolorMessage,
            solrolorContact: SolrolorContact,
            isPreviousMessageReceivedMessage: Boolean) = VideoMessage(
            id = solrolorMessage.id,
            timestamp = solrolorMessage.createdDate.time,
            message = message(solrolorMessage),
            timestampText = solrolorMessage.createdDate.time.toString(),
            avatar = getAvatarIfVisible(solrolorMessage, solrolorContact, isPreviousMessageReceivedMessage),
            senderId = solrolorMessage.senderId,
            receivedId = solrolorMessage.receiverId,
            idPacket = solrolorMessage.id,
            stageMessage = solrolorMessage.stageMessage,
            isRead = solrolorMessage.isRead,
            isSentMessage = isSent(solrolorMessage),
            isReceivedMessage = !isSent(solrolorMessage),
            url = videoUrl(solrolorMessage))

    private fun isSent(solrolorMessage: SolrolorMessage) = solrolorMessage.senderId.toString() == profileManager.userId.toString()

    private fun message(solrolorMessage: SolrolorMessage) = if (isSent(solrolorMessage)) chatTextProvider.videoSent() else chatTextProvider.videoReceived()

    /**
     * A null customData gives an empty URL rather than null.
     */
    private fun videoUrl(solrolorMessage: SolrolorMessage) = solrolorMessage.customData ?: ""

    /**
     * Avatar only on a received message whose previous message was not received: with two received
     * in a row, the second gets "" so showAvatar is false; sent messages always get "".
     */
    private fun getAvatarIfVisible(solrolorMessage: SolrolorMessage, solrolorContact: SolrolorContact, isPreviousMessageReceivedMessage: Boolean) = if (!isSent(solrolorMessage) && !isPreviousMessageReceivedMessage) {
        solrolorContact.avatarThumbnail
    } else ""
}
