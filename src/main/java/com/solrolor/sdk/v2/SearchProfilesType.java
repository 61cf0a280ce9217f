/*
 * Enumerates how profiles are searched (by country, distance or city), each mapped to a wire
 * integer from 1 to 3.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum SearchProfilesType {
    BY_COUNTRY(1), BY_DISTANCE(2), BY_CITY(3);

    private final int value;

    private SearchProfilesType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static final Map<Integer, SearchProfilesType> map;

    static {
        map = new HashMap<>();
        map.put(1, BY_COUNTRY);
        map.put(2, BY_DISTANCE);
        map.put(3, BY_CITY);
    }

    /**
     * Returns null for any integer outside 1 to 3.
     */
    public static SearchProfilesType findByValue(int value) {
        return map.get(value);
    }
}
