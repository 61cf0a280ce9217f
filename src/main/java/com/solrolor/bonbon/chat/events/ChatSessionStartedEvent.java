/*
 * Holds userId in a final field set once by the constructor, which does not reject null.
 */
package com.solrolor.bonbon.chat.events;

/**
 * Posted on the bus when a chat session with a user opens.
 */
public class ChatSessionStartedEvent {
    public final String userId;

    public ChatSessionStartedEvent(String userId) {
        this.userId = userId;
    }
}
