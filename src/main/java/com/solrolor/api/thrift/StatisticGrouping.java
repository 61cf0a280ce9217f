package com.solrolor.api.thrift;

import java.util.HashMap;
import java.util.Map;

/**
 * Three time groupings, each tied to a fixed int code. findByValue maps a code back through a
 * static table and returns null for codes outside 1 to 3.
 */
public enum StatisticGrouping
{
    THIS_DAY(1),
    THIS_WEEK(2),
    THIS_MONTH(3);

    private final int value;

    private StatisticGrouping(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Entries are added by hand, so any new constant also needs a matching put below.
     */
    private static final Map<Integer, StatisticGrouping> map = new HashMap<Integer, StatisticGrouping>();
    static {
        map.put(1, THIS_DAY);
        map.put(2, THIS_WEEK);
        map.put(3, THIS_MONTH);
    }
    public static StatisticGrouping findByValue(int value) {
        return map.get(value);
    }
}
