/*
 * Enumerates ascending and descending order as the wire integers 1 and 2.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum SortOrder {
    ASC(1), DESC(2);

    private final int value;

    private SortOrder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static final Map<Integer, SortOrder> map;

    static {
        map = new HashMap<>();
        map.put(1, ASC);
        map.put(2, DESC);
    }

    /**
     * Returns null for any integer other than 1 or 2, so callers need a default order.
     */
    public static SortOrder findByValue(int value) {
        return map.get(value);
    }
}
