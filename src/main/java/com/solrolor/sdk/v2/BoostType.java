/*
 * Maps the wire integers 1 to 3 to the three boost kinds.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum BoostType
{
    BOOST_V1(1),
    REGULAR_BOOST(2),
    SUPER_BOOST(3);

    private final int value;
    private static final Map<Integer, BoostType> map;

    private BoostType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Reads the static map filled in the class initializer, so findByValue(3) gives SUPER_BOOST
     * while an unknown value such as 4 gives null rather than an exception.
     */
    public static BoostType findByValue(int value)
    { return map.get(value); }

    static {
        map = new HashMap<Integer, BoostType>();
        map.put(BOOST_V1.getValue(), BOOST_V1);
        map.put(REGULAR_BOOST.getValue(), REGULAR_BOOST);
        map.put(SUPER_BOOST.getValue(), SUPER_BOOST);
    }
}
