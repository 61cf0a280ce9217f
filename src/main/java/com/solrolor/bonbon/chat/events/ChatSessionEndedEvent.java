/*
 * Carries one final field set once by the constructor; subscribers read userId directly.
 */
package com.solrolor.bonbon.chat.events;

/**
 * Posted on the bus when the open chat session ends; userId may be null when no session is known.
 */
public class ChatSessionEndedEvent {
    public final String userId;

    public ChatSessionEndedEvent(String userId) {
        this.userId = userId;
    }
}
