/*
 * Two matchmaking types, each tied to a fixed int code. findByValue looks the code up in a static
 * table and returns null for anything other than 1 or 2.
 */
package com.solrolor.api.thrift;

import java.util.HashMap;
import java.util.Map;

public enum OfflineMatchMakingType
{
    GAIGAI(1),
    FLEEK(2);

    private final int value;

    private OfflineMatchMakingType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static final Map<Integer, OfflineMatchMakingType> map = new HashMap<Integer, OfflineMatchMakingType>();
    static {
        map.put(1, GAIGAI);
        map.put(2, FLEEK);
    }
    public static OfflineMatchMakingType findByValue(int value) {
        return map.get(value);
    }
}
