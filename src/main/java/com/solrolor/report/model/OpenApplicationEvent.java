/*
 * Marks an open-application event with no extra fields; the constructor only calls Event's
 * constructor.
 */
package com.solrolor.report.model;

public class OpenApplicationEvent extends Event {
    public OpenApplicationEvent() {
        super();
    }
}
