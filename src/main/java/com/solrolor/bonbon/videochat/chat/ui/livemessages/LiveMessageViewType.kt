/*
 * Maps live messages to the integer view-type codes used by the adapter, and turns codes back into
 * types; the codes are 0, 1 and 3.
 */
package com.solrolor.bonbon.videochat.chat.ui.livemessages

import com.solrolor.bonbon.videochat.chat.Chat.LiveMessage

enum class LiveMessageViewType(val value: Int) {
    LIKE(0),
    MATCHED(1),
    SIMILARITIES(3);

    companion object {
        /**
         * Throws NoSuchElementException for any other code, such as 2.
         */
        fun from(value: Int) = values().first { it.value == value }

        fun from(liveMessage: LiveMessage) = when (liveMessage) {
            is LiveMessage.Like -> LIKE
            is LiveMessage.Matched -> MATCHED
            is LiveMessage.Similarity -> SIMILARITIES
        }
    }

}
