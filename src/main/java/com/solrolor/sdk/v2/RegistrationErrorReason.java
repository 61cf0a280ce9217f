/*
 * Lists the reasons a registration can fail, each with its wire integer; only USER_EXISTS, value
 * 1, is defined.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum RegistrationErrorReason {
    USER_EXISTS(1);

    private final int value;

    private RegistrationErrorReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static final Map<Integer, RegistrationErrorReason> map;

    static {
        map = new HashMap<>();
        map.put(1, USER_EXISTS);
    }

    /**
     * Any value other than 1 yields null, so callers must check the result before using it.
     */
    public static RegistrationErrorReason findByValue(int value) {
        return map.get(value);
    }
}
