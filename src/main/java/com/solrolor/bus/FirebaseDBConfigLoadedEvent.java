/*
 * Hands its boolean result to the BaseEvent constructor and adds nothing.
 */
package com.solrolor.bus;

public class FirebaseDBConfigLoadedEvent extends BaseEvent {
    public FirebaseDBConfigLoadedEvent(boolean result) {
        super(result);
    }
}
