package com.solrolor.bonbon.chat.main.admessage

import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatMessageType

/**
 * Model of an ad shown in the chat room.
 */
data class AdMessage(
        override val id: String = "",
        val body: String? = null,
        override val timestamp: Long = 0,
        val adLink: String? = null): ChatMessage {
    /**
     * Ads are shown by the adapter's AD row.
     */
    override val type: ChatMessageType = ChatMessageType.AD

    override fun messageInfo(): ChatMessage.MessageInfo? = null

    override fun areItemsTheSame(chatMessage: ChatMessage): Boolean = type == chatMessage.type && id == chatMessage.id

    override fun areContentsTheSame(chatMessage: ChatMessage): Boolean = this == chatMessage
}
