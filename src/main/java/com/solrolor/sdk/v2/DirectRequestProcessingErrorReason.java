/*
 * Lists five reasons a direct request can fail to process, such as lacking credits or being
 * blocked, each tied to an integer from 1 to 5; DirectRequestProcessingException holds one of
 * these in its reason field.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum DirectRequestProcessingErrorReason
{
    NO_SUFFICIENT_CREDITS(1),
    ALREADY_SENT(2),
    NOT_FOUND(3),
    WRONG_TARGET_STATE(4),
    WAS_BLOCKED_BY_USER(5);

    private final int value;
    private static final Map<Integer, DirectRequestProcessingErrorReason> map;

    private DirectRequestProcessingErrorReason(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Returns the matching constant from the static map, for example NOT_FOUND for 3, and null for
     * any value not listed.
     */
    public static DirectRequestProcessingErrorReason findByValue(int value)
    { return map.get(value); }

    static {
        map = new HashMap<Integer, DirectRequestProcessingErrorReason>();
        map.put(NO_SUFFICIENT_CREDITS.getValue(), NO_SUFFICIENT_CREDITS);
        map.put(ALREADY_SENT.getValue(), ALREADY_SENT);
        map.put(NOT_FOUND.getValue(), NOT_FOUND);
        map.put(WRONG_TARGET_STATE.getValue(), WRONG_TARGET_STATE);
        map.put(WAS_BLOCKED_BY_USER.getValue(), WAS_BLOCKED_BY_USER);
    }
}
