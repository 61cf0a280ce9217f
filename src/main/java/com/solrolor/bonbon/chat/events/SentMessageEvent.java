/*
 * Records the sent text with its recipient, sender and transport as four final fields, stored
 * exactly as passed. The constructor's argument order is body, toId, fromId, then chatClientType.
 */
package com.solrolor.bonbon.chat.events;

/**
 * Posted on the bus when a text message is sent; chatClientType names the transport
 * ("xmpp" or "pubnub").
 */
public class SentMessageEvent {
    public final String body;
    public final String toId;
    public final String fromId;
    public final String chatClientType;

    public SentMessageEvent(String body, String toId, String fromId, String chatClientType) {
        this.body = body;
        this.toId = toId;
        this.fromId = fromId;
        this.chatClientType = chatClientType;
    }
}
