/*
 * Enumerates registration steps with the wire integers 1 to 6, ending at COMPLETE, and converts
 * integers back to constants.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum RegistrationStatus {
    UPDATE_REQUIRED_INFO(1), CREATE_XMPP_ACCOUNT(2), SET_LANGUAGE(3), UPLOAD_AVATAR(4),
    SET_DEVICE_TOKEN(5), COMPLETE(6);

    private final int value;

    private RegistrationStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static final Map<Integer, RegistrationStatus> map;

    static {
        // Keys repeat the constructor arguments, so a new constant needs a matching entry here;
        // without one, findByValue returns null for it, as it already does for 0 or 7.
        map = new HashMap<>();
        map.put(1, UPDATE_REQUIRED_INFO);
        map.put(2, CREATE_XMPP_ACCOUNT);
        map.put(3, SET_LANGUAGE);
        map.put(4, UPLOAD_AVATAR);
        map.put(5, SET_DEVICE_TOKEN);
        map.put(6, COMPLETE);
    }

    public static RegistrationStatus findByValue(int value) {
        return map.get(value);
    }
}
