/*
 * Marks a registration-complete event with no extra fields; the constructor only calls Event's
 * constructor.
 */
package com.solrolor.report.model;

public class RegistrationCompleteEvent extends Event {
    public RegistrationCompleteEvent() {
        super();
    }
}
