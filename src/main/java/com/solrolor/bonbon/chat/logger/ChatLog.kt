package com.solrolor.bonbon.chat.logger

/**
 * The format of a chat message sent by a user
 */
data class ChatLog(
        val fromId: String,
        val from: String,
        val message: String,
        val clientType: ClientType) {

    /**
     * The type of the client from which the message is sent
     */
    enum class ClientType {
        /**
         * Chosen by whether the event's client type string contains "pubnub", ignoring case;
         * anything else is XMPP.
         */
        XMPP, PUBNUB
    }
}
