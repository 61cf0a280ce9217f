/*
 * Names the five card kinds and the integers 1 to 5 that stand for them on the wire.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum CardType
{
    INTEREST(1),
    COUNTRY_CHAT(2),
    TUTORIAL(3),
    DYNAMIC_LAYOUT(4),
    PUSH_NOTIFICATION(5);

    private final int value;
    private static final Map<Integer, CardType> map;

    private CardType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Reads the static map filled in the class initializer, so findByValue(4) gives DYNAMIC_LAYOUT
     * and any value outside 1 to 5 gives null, which callers must handle.
     */
    public static CardType findByValue(int value)
    { return map.get(value); }

    static {
        map = new HashMap<Integer, CardType>();
        map.put(INTEREST.getValue(), INTEREST);
        map.put(COUNTRY_CHAT.getValue(), COUNTRY_CHAT);
        map.put(TUTORIAL.getValue(), TUTORIAL);
        map.put(DYNAMIC_LAYOUT.getValue(), DYNAMIC_LAYOUT);
        map.put(PUSH_NOTIFICATION.getValue(), PUSH_NOTIFICATION);
    }
}
