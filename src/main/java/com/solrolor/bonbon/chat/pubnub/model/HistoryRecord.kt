/*
 * Pairs a decoded Message with its PubNub timetoken.
 */
package com.solrolor.bonbon.chat.pubnub.model

data class HistoryRecord(val message: Message, val timeToken: Long)
