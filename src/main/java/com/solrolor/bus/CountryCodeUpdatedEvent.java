/*
 * Carries no fields, so receivers learn nothing beyond its type.
 */
package com.solrolor.bus;

public class CountryCodeUpdatedEvent {
    public CountryCodeUpdatedEvent(String code) {
        // noop
    }
}
