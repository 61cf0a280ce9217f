/*
 * Lists the five states of a direct request, PENDING through TIMEOUT, as the integers 1 to 5.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum DirectRequestStatus
{
    PENDING(1),
    SENT(2),
    ACCEPTED(3),
    REJECTED(4),
    TIMEOUT(5);

    private final int value;
    private static final Map<Integer, DirectRequestStatus> map;

    private DirectRequestStatus(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Looks the integer up in the static map, so findByValue(4) returns REJECTED and an unknown
     * value such as 6 returns null.
     */
    public static DirectRequestStatus findByValue(int value)
    { return map.get(value); }

    static {
        map = new HashMap<Integer, DirectRequestStatus>();
        map.put(PENDING.getValue(), PENDING);
        map.put(SENT.getValue(), SENT);
        map.put(ACCEPTED.getValue(), ACCEPTED);
        map.put(REJECTED.getValue(), REJECTED);
        map.put(TIMEOUT.getValue(), TIMEOUT);
    }
}
