/*
 * One type covers both directions: typing is true when the sender starts and false when it stops.
 */
package com.solrolor.bonbon.chat.events;

/**
 * Posted on the bus when a contact starts or stops typing.
 */
public class ChatTypingEvent {
    public final String senderId;
    public final boolean typing;

    public ChatTypingEvent(String senderId, boolean typing) {
        this.senderId = senderId;
        this.typing = typing;
    }
}
