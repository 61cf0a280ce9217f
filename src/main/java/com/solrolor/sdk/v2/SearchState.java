/*
 * Enumerates the two progress states of a search, IN_PROGRESS as 1 and COMPLETE as 2, for
 * SearchResult.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum SearchState {
    IN_PROGRESS(1), COMPLETE(2);

    private final int value;

    private SearchState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static final Map<Integer, SearchState> map;

    static {
        map = new HashMap<>();
        map.put(1, IN_PROGRESS);
        map.put(2, COMPLETE);
    }

    /**
     * Any integer other than 1 or 2 yields null.
     */
    public static SearchState findByValue(int value) {
        return map.get(value);
    }
}
