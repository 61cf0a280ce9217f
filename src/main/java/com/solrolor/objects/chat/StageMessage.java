/*
 * Delivery stages of a chat message; ChatItemObject exposes the ordinal as a numeric code.
 */
package com.solrolor.objects.chat;

public enum StageMessage {
    SENDING,
    SENT_SUCCESS,
    SENT_ERROR,
    DELIVERED,
    PENDING,
    INCOME_MESSAGE
}
