/*
 * Wraps a single ConnectionStatus in a final field; the constructor stores whatever it is given,
 * including null.
 */
package com.solrolor.bonbon.chat.events;

import com.solrolor.bonbon.chat.ConnectionStatus;

/**
 * Posted on the bus when the chat connection changes state.
 */
public class ConnectionStatusEvent {
    public final ConnectionStatus status;

    public ConnectionStatusEvent(ConnectionStatus status) {
        this.status = status;
    }
}
