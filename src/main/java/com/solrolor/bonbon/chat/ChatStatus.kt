/*
 * Presence of a chat user: available or unavailable.
 */
package com.solrolor.bonbon.chat

enum class ChatStatus {
    AVAILABLE, UNAVAILABLE
}
