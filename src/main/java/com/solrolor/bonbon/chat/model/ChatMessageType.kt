/*
 * Enumerates chat row kinds, with sent and received split by content.
 */
package com.solrolor.bonbon.chat.model

enum class ChatMessageType {
    TIMESTAMP,
    ADMIN,
    RECEIVED,
    RECEIVED_GIFT,
    RECEIVED_VIDEO,
    SENT,
    SENT_GIFT,
    SENT_VIDEO,
    SIMILARITY,
    TEST,
    AD,
}
