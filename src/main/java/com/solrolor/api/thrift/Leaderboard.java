/*
 * Three leaderboard kinds, each tied to a fixed int code. findByValue maps a code back through a
 * static table and returns null for any code other than 1, 2 or 3.
 */
package com.solrolor.api.thrift;

import java.util.HashMap;
import java.util.Map;

public enum Leaderboard
{
    MOST_POPULAR(1),
    MOST_GIFTED(2),
    MOST_GENEROUS(3);

    private final int value;

    private Leaderboard(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The lookup table is filled by hand, so a new constant also needs its own put here.
     */
    private static final Map<Integer, Leaderboard> map = new HashMap<Integer, Leaderboard>();
    static {
        map.put(1, MOST_POPULAR);
        map.put(2, MOST_GIFTED);
        map.put(3, MOST_GENEROUS);
    }
    public static Leaderboard findByValue(int value) {
        return map.get(value);
    }
}
