/*
 * Model for one text chat message, sent or received, holding display strings, ids, its stage and
 * read flags. Its type is fixed when the object is built: SENT when isSentMessage is true,
 * otherwise RECEIVED. messageInfo passes most private values out. equals and hashCode cover all
 * twelve constructor values, and areContentsTheSame relies on them.
 */
package com.solrolor.bonbon.chat.main.textmessage

import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatMessageType
import com.solrolor.objects.chat.StageMessage

class TextMessage(
    override val id: String,
    override val timestamp: Long,
    val message: String,
    val timestampText: String,
    val avatar: String,
    private val senderId: String,
    private val receivedId: String,
    private val idPacket: String,
    val stageMessage: StageMessage,
    private val isRead: Boolean,
    private val isSentMessage: Boolean,
    private val isReceivedMessage: Boolean
) : ChatMessage {

    /**
     * isReceivedMessage plays no part here: a message with both flags false is still RECEIVED.
     */
    override val type = if (isSentMessage) ChatMessageType.SENT else ChatMessageType.RECEIVED
    /**
     * Same string as message; the sent holder reads body, the received holder reads message.
     */
    val body = message

    /**
     * The received holder makes the same emptiness check before loading the avatar URL.
     */
    fun showAvatar(): Boolean = avatar.isNotEmpty()

    override fun messageInfo(): ChatMessage.MessageInfo {
        // Exposes the private sender, receiver, read and direction values together with id and
        // stage; idPacket and the display strings are left out.
        return ChatMessage.MessageInfo(senderId, receivedId, isRead, id, stageMessage, isSentMessage, isReceivedMessage)
    }

    /**
     * Both type and id must match, so a SENT and a RECEIVED message sharing an id count as
     * different items.
     */
    override fun areItemsTheSame(chatMessage: ChatMessage): Boolean = type == chatMessage.type && id == chatMessage.id
    /**
     * A change in any of the twelve values, even only timestampText or isRead, makes the contents
     * differ.
     */
    override fun areContentsTheSame(chatMessage: ChatMessage): Boolean = this == chatMessage

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMessage) return false

        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (message != other.message) return false
        if (timestampText != other.timestampText) return false
        if (avatar != other.avatar) return false
        if (senderId != other.senderId) return false
        if (receivedId != other.receivedId) return false
        if (idPacket != other.idPacket) return false
        if (stageMessage != other.stageMessage) return false
        if (isRead != other.isRead) return false
        if (isSentMessage != other.isSentMessage) return false
        if (isReceivedMessage != other.isReceivedMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same twelve values in the same order as equals, so equal messages get equal
        // hashes; each boolean adds 1 or 0 after the running result is multiplied by 31.
        var result = id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + timestampText.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + senderId.hashCode()
        result = 31 * result + receivedId.hashCode()
        result = 31 * result + idPacket.hashCode()
        result = 31 * result + stageMessage.hashCode()
        result = 31 * result + (if (isRead) 1 else 0)
        result = 31 * result + (if (isSentMessage) 1 else 0)
        result = 31 * result + (if (isReceivedMessage) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "TextMessage(id=$id, timestamp=$timestamp, message=$message, timestampText=$timestampText, avatar=$avatar, senderId=$senderId, receivedId=$receivedId, idPacket=$idPacket, stageMessage=$stageMessage, isRead=$isRead, isSentMessage=$isSentMessage, isReceivedMessage=$isReceivedMessage)"
    }

}
