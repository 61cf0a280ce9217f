/*
 * Enum of user action kinds, each bound to the integer code used on the wire. findByValue maps a
 * code back to its constant and returns null for any code not in the map, such as 5.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum UserActionType {
    LIKE(1),
    GIFT(2),
    GUESS(3),
    IMAGE_RATE(4);

    private final int value;
    private static final Map<Integer, UserActionType> map;

    private UserActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static UserActionType findByValue(int value) {
        return map.get(value);
    }

    static {
        map = new HashMap<>();
        map.put(1, LIKE);
        map.put(2, GIFT);
        map.put(3, GUESS);
        map.put(4, IMAGE_RATE);
    }
}
