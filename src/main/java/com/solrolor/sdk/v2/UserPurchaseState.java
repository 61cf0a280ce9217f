/*
 * Enum of purchase and subscription states in four opposite pairs, with wire codes 1 to 8.
 * UserDescription.purchaseStates holds a set of them.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum UserPurchaseState {
    NO_REAL_MONEY_PURCHASE(1),
    REAL_MONEY_PURCHASE(2),
    ACTIVE_SUBSCRIPTION(3),
    NO_ACTIVE_SUBSCRIPTION(4),
    ANY_SUBSCRIPTION(5),
    NO_SUBSCRIPTION(6),
    ANY_OFFLINE_SUBSCRIPTION(7),
    NO_OFFLINE_SUBSCRIPTION(8);

    private final int value;
    private static final Map<Integer, UserPurchaseState> map;

    private UserPurchaseState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Looks the code up in the static map filled below. A code outside 1 to 8, such as 0 or 9,
     * returns null rather than throwing.
     */
    public static UserPurchaseState findByValue(int value) {
        return map.get(value);
    }

    static {
        map = new HashMap<>();
        map.put(1, NO_REAL_MONEY_PURCHASE);
        map.put(2, REAL_MONEY_PURCHASE);
        map.put(3, ACTIVE_SUBSCRIPTION);
        map.put(4, NO_ACTIVE_SUBSCRIPTION);
        map.put(5, ANY_SUBSCRIPTION);
        map.put(6, NO_SUBSCRIPTION);
        map.put(7, ANY_OFFLINE_SUBSCRIPTION);
        map.put(8, NO_OFFLINE_SUBSCRIPTION);
    }
}
