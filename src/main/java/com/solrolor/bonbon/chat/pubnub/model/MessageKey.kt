/*
 * Fixed key strings for a chat message payload; asKey returns the string each constant was built
 * with, not its Kotlin name.
 */
package com.solrolor.bonbon.chat.pubnub.model

/**
 * Keys of a chat Message payload; the names match the XMPP custom elements (custom_type,
 * custom_type_data).
 */
enum class MessageKey(private val key: String) {
    TEXT("text"),
    TYPING("typing"),
    DELIVERED("delivered"),
    BLOCK("block"),
    MATCH("match"),
    CUSTOM_DATA_TYPE("custom_type"),
    CUSTOM_DATA("custom_type_data");

    fun asKey(): String = key
}
