package com.solrolor.bonbon.chat.main.admessage

import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatMessageType

/**
 * Model of an ad shown in the chat room.
 */
data class AdMessage(
        override val id: String? = null,
        val body: String? = null,
        override val timestamp: Long = 0,
        val adLink: String? = null): ChatMessage {
    /**
     * Without a type, areItemsTheSame matches only other messages that also have a null type.
     */
    override fun getType(): ChatMessageType? = null

    override fun messageInfo(): ChatMessage.MessageInfo? = null

    /**
     * Both a null type and a null id count as equal when the other side is null too.
     */
    override fun areItemsTheSame(chatMessage: ChatMessage): Boolean = type == chatMessage.type && id == chatMessage.id

    override fun areContentsTheSame(chatMessage: ChatMessage): Boolean = this == chatMessage
}
