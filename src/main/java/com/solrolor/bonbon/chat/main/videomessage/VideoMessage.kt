/*
 * Holds one video chat message, sent or received, in the form the chat list uses. Its direction
 * flag picks the row type, and messageInfo supplies the sender, receiver, read and stage details.
 * equals and hashCode compare every field, so the list can tell when a row needs rebinding.
 */
package com.solrolor.bonbon.chat.main.videomessage

import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatMessageType
import com.solrolor.objects.chat.StageMessage

class VideoMessage(override val id: String,
                   override val timestamp: Long,
                   private val message: String,
                   private val timestampText: String,
                   val avatar: String,
                   private val senderId: String,
                   private val receivedId: String,
                   private val idPacket: String,
                   private val stageMessage: StageMessage,
                   private val isRead: Boolean,
                   private val isSentMessage: Boolean,
                   private val isReceivedMessage: Boolean,
                   val url: String) : ChatMessage {

    /**
     * Fixed at construction: isSentMessage true gives SENT_VIDEO and false gives RECEIVED_VIDEO;
     * isReceivedMessage plays no part.
     */
    override val type: ChatMessageType = if (isSentMessage) ChatMessageType.SENT_VIDEO else ChatMessageType.RECEIVED_VIDEO

    /**
     * An empty avatar string hides the avatar; the mapper gives one only to a received message
     * that does not follow another received message.
     */
    fun showAvatar() = avatar.isNotEmpty()

    /**
     * idPacket is filled from id, not from the idPacket field; message, timestampText, avatar and
     * url are not included.
     */
    override fun messageInfo() = ChatMessage.MessageInfo(
            senderId = senderId,
            receivedId = receivedId,
            isRead = isRead,
            idPacket = id,
            stageMessage = stageMessage,
            isSentMessage = isSentMessage,
            isReceivedMessage = isReceivedMessage)


    /**
     * Only the row type is compared, so any two sent videos count as the same item even with
     * different ids, and areContentsTheSame then decides whether to rebind.
     */
    override fun areItemsTheSame(chatMessage: ChatMessage) = chatMessage.type == type

    override fun areContentsTheSame(chatMessage: ChatMessage): Boolean = this == chatMessage

    /**
     * All thirteen constructor values take part, matching hashCode below; an object of any other
     * class, even another ChatMessage, is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VideoMessage) return false

        return id == other.id &&
                timestamp == other.timestamp &&
                message == other.message &&
                timestampText == other.timestampText &&
                avatar == other.avatar &&
                senderId == other.senderId &&
                receivedId == other.receivedId &&
                idPacket == other.idPacket &&
                stageMessage == other.stageMessage &&
                isRead == other.isRead &&
                isSentMessage == other.isSentMessage &&
                isReceivedMessage == other.isReceivedMessage &&
                url == other.url

    }

    /**
     * Folds the same thirteen values as equals, in the same order, each step computing result = 31
     * * result + h, with booleans counted as 1 for true and 0 for false.
     */
    override fun hashCode(): Int {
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
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString() = "VideoMessage(id=$id, timestamp=$timestamp, message=$message, " +
            "timestampText=$timestampText, avatar=$avatar, senderId=$senderId, " +
            "receivedId=$receivedId, idPacket=$idPacket, stageMessage=$stageMessage, " +
            "isRead=$isRead, isSentMessage=$isSentMessage, isReceivedMessage=$isReceivedMessage, " +
            "url=$url)"
}
