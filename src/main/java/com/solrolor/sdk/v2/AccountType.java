/*
 * Enumerates account types with integer codes 1 and 2, and keeps a static table for looking up a
 * constant by its code.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum AccountType {
    CURRENT(1),
    FROZEN(2);

    private static final Map<Integer, AccountType> map;

    static {
        map = new HashMap<>();
        map.put(1, CURRENT);
        map.put(2, FROZEN);
    }

    private final int value;

    AccountType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for unknown codes; findByValue(3), for example, gives null because the table
     * holds only 1 and 2.
     */
    public static AccountType findByValue(int value) {
        return map.get(value);
    }
}
