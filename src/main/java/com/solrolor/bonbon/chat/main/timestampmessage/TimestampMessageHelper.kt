/*
 * Walks a chat list in the given order and places a formatted date header wherever the day
 * changes, using the shared time formatter for the header text.
 */
package com.solrolor.bonbon.chat.main.timestampmessage

import com.solrolor.bonbon.chat.ChatTimeFormatter
import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.utils.TimeUtils

class TimestampMessageHelper constructor(private val chatTimeFormatter: ChatTimeFormatter) {
    // Inserts a timestamp header before the first message of each day
    fun addTimestampToChatMessages(list: List<ChatMessage>): List<ChatMessage> {
        // An empty list is returned as is, with no header added.
        if (list.size == 0) return list
        val chatMessages: MutableList<ChatMessage> = mutableListOf()
        // A timestamp of 0 acts as "no header yet", so the first message always gets one. For
        // example, messages at day 1 09:00, day 1 18:00 and day 2 08:00 become header, message,
        // message, header, message. An unsorted list gets a new header at every change of day.
        var previousTimestamp = TimestampMessage(0,"")
        list.forEachIndexed { _, currentItem ->
            val currentTimestamp = currentItem.timestamp
            if (previousTimestamp.timestamp == 0L || !isSameDay(previousTimestamp.timestamp, currentTimestamp)) {
                previousTimestamp = createTimestmap(currentTimestamp)
                chatMessages.add(previousTimestamp)
            }
            chatMessages.add(currentItem)
        }
        return chatMessages
    }

    private fun createTimestmap(timestamp: Long): TimestampMessage {
        val text = chatTimeFormatter.formatTimestamp(timestamp)
        return TimestampMessage(timestamp, text)
    }

    private fun isSameDay(first: Long, second: Long): Boolean {
        return TimeUtils.isSameDay(first, second)
    }
}
