/*
 * Enum of user reference kinds (like, dislike, block and match) with wire codes 1 to 4.
 * findByValue returns null for any other code.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum UserReferenceType {
    LIKE(1),
    DISLIKE(2),
    BLOCK(3),
    MATCH(4);

    private final int value;
    private static final Map<Integer, UserReferenceType> map;

    private UserReferenceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static UserReferenceType findByValue(int value) {
        return map.get(value);
    }

    static {
        map = new HashMap<>();
        map.put(1, LIKE);
        map.put(2, DISLIKE);
        map.put(3, BLOCK);
        map.put(4, MATCH);
    }
}
