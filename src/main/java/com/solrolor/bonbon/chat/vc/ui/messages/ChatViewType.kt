/*
 * Chat row kinds, each with the integer the adapter uses as its view type.
 */
package com.solrolor.bonbon.chat.vc.ui.messages

enum class ChatViewType(val type: Int) {

    TIMESTAMP(0),
    ADMIN(1),
    RECEIVED(2),
    SENT(3),
    FRIEND_REQUEST_SENT(4);

    companion object {
        /**
         * An unknown value, such as 5, throws NoSuchElementException.
         */
        fun from(type: Int): ChatViewType = values().first { it.type == type }
    }
}
