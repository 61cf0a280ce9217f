package com.solrolor.statistic.client;

import java.util.HashMap;
import java.util.Map;

/**
 * Category codes 1 to 3 are wire values; lookup via findByValue gives null for others.
 */
public enum EventCategory {

    // for example: button click, open new screen, etc.
    UI_EVENT(1),

    // some of our logic
    APP_EVENT(2),

    // may be in future for network connection events, etc.
    DEVICE_EVENT(3),

    ;

    private final int value;

    private EventCategory(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Kept in step with the constructor values by hand.
     */
    private static final Map<Integer, EventCategory> map = new HashMap<Integer, EventCategory>();
    static {
        map.put(1, UI_EVENT);
        map.put(2, APP_EVENT);
        map.put(3, DEVICE_EVENT);
    }

    public static EventCategory findByValue(int value) {
        return map.get(value);
    }

}
