/*
 * Enumerates the content buckets a search can target, each tied to a wire integer from 1 to 3.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum SearchBucket {
    BASE(1),
    SUGGESTIONS(2),
    SPECIALS(3);

    private final int value;

    private SearchBucket(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static final Map<Integer, SearchBucket> map;

    static {
        map = new HashMap<>();
        map.put(1, BASE);
        map.put(2, SUGGESTIONS);
        map.put(3, SPECIALS);
    }

    /**
     * Returns null for unknown integers such as 0, so decoded buckets must be null-checked.
     */
    public static SearchBucket findByValue(int value) {
        return map.get(value);
    }
}
