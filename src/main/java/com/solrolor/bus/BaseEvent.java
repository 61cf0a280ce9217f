/*
 * Carries an operation's outcome on the bus as two final fields fixed at construction, so an event
 * cannot change after it is posted.
 */
package com.solrolor.bus;

/**
 * Base of the bus events that report the outcome of an operation: a success flag and, for
 * failures, an optional error message.
 */
public class BaseEvent {

    private final boolean success;

    private final String errorMessage;

    public BaseEvent(boolean success) {
        this(success, null);
    }

    /**
     * The flag and the message are independent: nothing ties a message to failure.
     */
    public BaseEvent(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    /** Null unless the event was built with a message. */
    public String getErrorMessage() {
        return errorMessage;
    }
}
