/*
 * Carries the stored SolrolorMessage together with the transport name, both final and unchecked.
 * Subscribers can use the name to tell which client delivered the message.
 */
package com.solrolor.bonbon.chat.events;

import com.solrolor.bonbon.room.entity.SolrolorMessage;

/**
 * Posted on the bus after a received message is stored; chatClientType names the transport
 * ("xmpp" or "pubnub").
 */
public class ReceivedMessageEvent {
    public final SolrolorMessage message;
    public final String chatClientType;

    public ReceivedMessageEvent(SolrolorMessage message, String chatClientType) {
        this.message = message;
        this.chatClientType = chatClientType;
    }
}
