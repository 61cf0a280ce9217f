package com.solrolor.bus;

/**
 * Event that is triggered when sending Flirt ends with success.
 */
public class SendFlirtEvent {
    // noop
}
