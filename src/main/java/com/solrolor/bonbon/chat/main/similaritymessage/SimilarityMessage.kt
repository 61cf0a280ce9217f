/*
 * Chat list entry for the match notice, carrying the match timestamp, one similarity string and
 * the friend's name. List identity rests on type alone, while content equality compares all three
 * constructor values.
 */
package com.solrolor.bonbon.chat.main.similaritymessage

import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatMessageType

class SimilarityMessage(override val timestamp: Long, val similarity: String, val friendName: String) : ChatMessage {

    override val type = ChatMessageType.SIMILARITY
    /**
     * Every instance shares this id, because it comes from the type's name.
     */
    override val id = type.name
    val body = similarity

    /**
     * Any other SIMILARITY message counts as the same item, since only the type is compared.
     */
    override fun areItemsTheSame(chatMessage: ChatMessage): Boolean = type == chatMessage.type
    /**
     * Delegates to equals, which compares timestamp, similarity and friendName.
     */
    override fun areContentsTheSame(chatMessage: ChatMessage): Boolean = this == chatMessage
    override fun messageInfo(): ChatMessage.MessageInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimilarityMessage) return false

        if (timestamp != other.timestamp) return false
        if (similarity != other.similarity) return false
        return friendName == other.friendName
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + similarity.hashCode()
        result = 31 * result + friendName.hashCode()
        return result
    }

    override fun toString(): String {
        return "SimilarityMessage(timestamp=$timestamp, similarity=$similarity, friendName=$friendName)"
    }

}
