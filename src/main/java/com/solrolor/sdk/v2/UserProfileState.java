/*
 * Enum of user profile states, most in opposite pairs, each tied to a wire code. The codes jump
 * from 8 to 11, so findByValue(9) and findByValue(10) return null, as does any code not put into
 * the map.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum UserProfileState {
    HIDDEN(1),
    NOT_HIDDEN(2),
    BANNED(3),
    NOT_BANNED(4),
    COMPLETE(5),
    NOT_COMPLETE(6),
    APPROVED(7),
    NOT_APPROVED(8),
    OFFENCE_REPORTED(11),
    VIDEO_CHAT_PARTICIPANT(12);

    private final int value;
    private static final Map<Integer, UserProfileState> map;

    private UserProfileState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static UserProfileState findByValue(int value) {
        return map.get(value);
    }

    static {
        // A new constant needs its own put here, or findByValue cannot find it.
        map = new HashMap<>();
        map.put(1, HIDDEN);
        map.put(2, NOT_HIDDEN);
        map.put(3, BANNED);
        map.put(4, NOT_BANNED);
        map.put(5, COMPLETE);
        map.put(6, NOT_COMPLETE);
        map.put(7, APPROVED);
        map.put(8, NOT_APPROVED);
        map.put(11, OFFENCE_REPORTED);
        map.put(12, VIDEO_CHAT_PARTICIPANT);
    }
}
