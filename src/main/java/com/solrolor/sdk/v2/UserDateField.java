/*
 * Enum naming which user date to page on, with wire codes 1 to 3. findByValue turns a code back
 * into a constant and yields null for a code outside that range, such as 0.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum UserDateField {
    CREATE_DATE(1),
    LAST_VISIT(2),
    BIRTHDAY(3);

    private final int value;
    private static final Map<Integer, UserDateField> map;

    private UserDateField(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static UserDateField findByValue(int value) {
        return map.get(value);
    }

    static {
        map = new HashMap<>();
        map.put(1, CREATE_DATE);
        map.put(2, LAST_VISIT);
        map.put(3, BIRTHDAY);
    }
}
