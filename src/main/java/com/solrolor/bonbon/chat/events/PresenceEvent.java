/*
 * Pairs the user with the new ChatStatus in two final fields that the constructor sets once and
 * subscribers read directly.
 */
package com.solrolor.bonbon.chat.events;

import com.solrolor.bonbon.chat.ChatStatus;

/**
 * Posted on the bus when a user's presence changes.
 */
public class PresenceEvent {
    public final String userId;
    public final ChatStatus status;

    public PresenceEvent(String userId, ChatStatus status) {
        this.userId = userId;
        this.status = status;
    }
}
