/*
 * Wraps a chat session's user id; the companion builds a default instance.
 */
package com.solrolor.bonbon.chat

data class ActiveChatSession(val userId: String) {
    companion object {
        @JvmStatic
        fun nullActiveChatSession(): ActiveChatSession {
            return ActiveChatSession("")
        }
    }
}
