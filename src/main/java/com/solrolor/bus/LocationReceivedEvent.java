package com.solrolor.bus;

/**
 * Event carrying a received location.
 */
public class LocationReceivedEvent {
    /**
     * Both default to 0.0 when not set, which cannot be told apart from a real zero coordinate.
     */
    public double latitude;
    public double longitude;

}
