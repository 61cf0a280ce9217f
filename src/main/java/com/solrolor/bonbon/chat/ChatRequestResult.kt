/*
 * Outcome of a chat request: accepted, declined, or subscription required.
 */
package com.solrolor.bonbon.chat

enum class ChatRequestResult {
    ACCEPTED, DECLINED, NEED_SUBSCRIPTION
}
