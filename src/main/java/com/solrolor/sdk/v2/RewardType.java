/*
 * Enumerates the reward kinds that RewardService.claim accepts, each mapped to a wire integer from
 * 1 to 6.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum RewardType {
    VIDEO_AD(1), APPLICATION_RATE(2), USER_IMAGE_RATE(3), REFERRAL(4), CARD_INTERACTION(5), SLOT_MACHINE(6);

    private final int value;

    private RewardType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static final Map<Integer, RewardType> map;

    static {
        // Entries mirror the constructor values one for one; keep both in step when adding a
        // reward type.
        map = new HashMap<>();
        map.put(1, VIDEO_AD);
        map.put(2, APPLICATION_RATE);
        map.put(3, USER_IMAGE_RATE);
        map.put(4, REFERRAL);
        map.put(5, CARD_INTERACTION);
        map.put(6, SLOT_MACHINE);
    }

    /**
     * Returns null for any integer outside 1 to 6, for example 7.
     */
    public static RewardType findByValue(int value) {
        return map.get(value);
    }
}
