/*
 * Maps the integers 1 to 3 to the iOS, Android and web client kinds.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum ClientType
{
    IOS(1),
    ANDROID(2),
    WEB(3);

    private final int value;
    private static final Map<Integer, ClientType> map;

    private ClientType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Looks the value up in the static map, giving ANDROID for 2 and null for anything unmapped
     * such as 0.
     */
    public static ClientType findByValue(int value)
    { return map.get(value); }

    static {
        map = new HashMap<Integer, ClientType>();
        map.put(IOS.getValue(), IOS);
        map.put(ANDROID.getValue(), ANDROID);
        map.put(WEB.getValue(), WEB);
    }
}
