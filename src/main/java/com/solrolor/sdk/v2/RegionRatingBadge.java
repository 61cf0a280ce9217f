/*
 * Maps three badge levels to the wire integers 1 to 3 and converts those integers back to
 * constants.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum RegionRatingBadge {
    SOCIALITE(1), STARLETTE(2), SUPERSTAR(3);

    private final int value;

    private RegionRatingBadge(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Lookup behind findByValue; its keys must match the constructor values, and a missing key
     * such as 4 makes findByValue return null.
     */
    private static final Map<Integer, RegionRatingBadge> map;

    static {
        map = new HashMap<>();
        map.put(1, SOCIALITE);
        map.put(2, STARLETTE);
        map.put(3, SUPERSTAR);
    }

    public static RegionRatingBadge findByValue(int value) {
        return map.get(value);
    }
}
