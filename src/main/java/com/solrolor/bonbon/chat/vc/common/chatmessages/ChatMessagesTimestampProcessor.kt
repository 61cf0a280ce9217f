/*
 * Inserts day divider items into an ordered chat item list. A Timestamp item, formatted in
 * DAY_DIVIDER style, goes before the first item. Another goes before every item whose day differs
 * from the previous item's, so the list reads as groups by day.
 */
package com.solrolor.bonbon.chat.vc.common.chatmessages

import com.solrolor.bonbon.chat.vc.Chat.ChatItem
import com.solrolor.bonbon.chat.vc.Chat.ChatItem.Timestamp
import com.solrolor.bonbon.chat.vc.Chat.TimestampFormat.DAY_DIVIDER
import com.solrolor.bonbon.chat.vc.common.TimestampTextFormatter
import com.solrolor.bonbon.utils.TimeUtils

class ChatMessagesTimestampProcessor(
    private val timestampTextFormatter: TimestampTextFormatter
) {

    fun processMessages(messages: List<ChatItem>): List<ChatItem> {
        // An empty list is returned as is, with no divider.
        if (messages.isEmpty()) return messages
        val result: MutableList<ChatItem> = mutableListOf()
        for ((index, message) in messages.withIndex()) {
            val timestamp = message.timestamp
            if (index == 0) {
                val timestampItem = createTimestamp(timestamp)
                result.add(timestampItem)
            } else if (!TimeUtils.isSameDay(messages[index - 1].timestamp, timestamp)) {
                val timestampItem = createTimestamp(timestamp)
                result.add(timestampItem)
            }
            result.add(message)
        }
        return result
    }

    private fun createTimestamp(timestamp: Long) = Timestamp(
        timestampId = createId(timestamp),
        text = timestampTextFormatter.format(timestamp, DAY_DIVIDER),
        tmstmp = timestamp
    )

    /**
     * The id is the text timestamp- followed by the timestamp of the item that starts the day.
     */
    private fun createId(timestamp: Long) = "timestamp-$timestamp"
}
