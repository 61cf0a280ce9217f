/*
 * Enum for the two background kinds, school and employer, with wire codes 1 and 2. findByValue
 * returns the matching constant, or null for any other code such as 3.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum UserBackgroundInfoType {
    SCHOOL(1),
    EMPLOYER(2);

    private final int value;
    private static final Map<Integer, UserBackgroundInfoType> map;

    private UserBackgroundInfoType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static UserBackgroundInfoType findByValue(int value) {
        return map.get(value);
    }

    static {
        map = new HashMap<>();
        map.put(1, SCHOOL);
        map.put(2, EMPLOYER);
    }
}
