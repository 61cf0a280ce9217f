/*
 * Turns the stored messages of a chat into the messages view state. Duplicates by id are removed,
 * the rest are sorted by timestamp, then mapped to chat items and given day dividers.
 */
package com.solrolor.bonbon.chat.vc.common.chatmessages

import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.room.entity.SolrolorMessage

class ChatMessagesViewStateMapper(
    private val chatItemMapper: ChatItemMapper,
    private val chatMessagesTimestampProcessor: ChatMessagesTimestampProcessor
) {

    fun map(solrolorMessages: List<SolrolorMessage>) = Chat.ViewState.ChatMessages(
        messages = mapMessages(solrolorMessages)
    )

    private fun mapMessages(list: List<SolrolorMessage>): List<Chat.ChatItem> {
        // filter duplicates
        val messages = list.distinctBy { it.id }.sortedBy { it.timestamp }

        // Messages the item mapper cannot classify are dropped here, before dividers are placed,
        // so they never start a day group.
        val chatItems = messages.mapNotNull(chatItemMapper::map)

        return chatMessagesTimestampProcessor.processMessages(chatItems)
    }
}
