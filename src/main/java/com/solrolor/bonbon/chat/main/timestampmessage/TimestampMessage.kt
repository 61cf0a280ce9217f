/*
 * A day-header chat item whose id is the timestamp written as a string, so two headers with the
 * same millisecond value are treated as the same item.
 */
package com.solrolor.bonbon.chat.main.timestampmessage

import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatMessageType

data class TimestampMessage constructor(override val timestamp: Long, val message: String) : ChatMessage {
    override val type: ChatMessageType = ChatMessageType.TIMESTAMP
    override val id: String = timestamp.toString()
    val body = message

    fun textFormatted(): String {
        return body
    }

    override fun areItemsTheSame(chatMessage: ChatMessage): Boolean {
        return type == chatMessage.type && id == chatMessage.id
    }

    /**
     * Only the timestamp is compared, so a header whose text changed but whose timestamp did not
     * is reported as unchanged.
     */
    override fun areContentsTheSame(chatMessage: ChatMessage): Boolean {
        return chatMessage.timestamp == timestamp
    }

    override fun messageInfo(): ChatMessage.MessageInfo? = null
}
