/*
 * Enumerates the recognition kinds that SearchParams can filter by, each tied to a wire integer
 * from 1 to 3.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum RekognitionType {
    MALE(1), FEMALE(2), FACE(3);

    private final int value;

    private RekognitionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static final Map<Integer, RekognitionType> map;

    static {
        map = new HashMap<>();
        map.put(1, MALE);
        map.put(2, FEMALE);
        map.put(3, FACE);
    }

    /**
     * Returns null for any integer outside 1 to 3, for example 0.
     */
    public static RekognitionType findByValue(int value) {
        return map.get(value);
    }
}
