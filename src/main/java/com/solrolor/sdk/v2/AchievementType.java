/*
 * Enumerates achievement kinds with fixed integer codes 1 to 8, and maps codes back to constants
 * through a static table filled once when the class loads.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum AchievementType {
    FIRST_SWIPE(1),
    FULL_PROFILE(2),
    CONTINUOUS_VISITS(3),
    DAILY_SWIPES(4),
    HOURLY_POINTS(5),
    SOCIALITE_BADGE(6),
    STARLETTE_BADGE(7),
    SUPERSTAR_BADGE(8);

    private static final Map<Integer, AchievementType> map;

    static {
        // Each put must repeat the constant's constructor code; a constant left out here makes
        // findByValue return null for its code.
        map = new HashMap<>();
        map.put(1, FIRST_SWIPE);
        map.put(2, FULL_PROFILE);
        map.put(3, CONTINUOUS_VISITS);
        map.put(4, DAILY_SWIPES);
        map.put(5, HOURLY_POINTS);
        map.put(6, SOCIALITE_BADGE);
        map.put(7, STARLETTE_BADGE);
        map.put(8, SUPERSTAR_BADGE);
    }

    private final int value;

    AchievementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for codes outside 1 to 8; findByValue(9), for example, yields null.
     */
    public static AchievementType findByValue(int value) {
        return map.get(value);
    }
}
