package com.solrolor.bus;

/**
 * Dispatched when we get from server if Flirts are enabled or disabled for this user.
 */
public class FlirtOptInStatusReceivedEvent {

    // empty event, noop
}
