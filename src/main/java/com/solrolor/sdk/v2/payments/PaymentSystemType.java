package com.solrolor.sdk.v2.payments;

import java.util.HashMap;
import java.util.Map;

/**
 * Wire enum for the payment provider; each constant carries a fixed integer code that must stay
 * stable, since findByValue maps codes back to constants.
 */
public enum PaymentSystemType {

    /** internal balance - no real payment */
    INTERNAL(1),

    /** payment by google wallet */
    GOOGLE(2),

    /** payment by itunes */
    APPLE(3),

    /** payment by allpay */
    ALL_PAY(4),

    /** payment by coda wallet */
    CODA_PAY(5),

    /** payment by paymentwall */
    PAYMENT_WALL(6),

    /** payment by adyen */
    ADYEN(7),

    /** payment by donna */
    DONNA(8);

    private final int value;

    private PaymentSystemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Kept in step with the constructor values by hand; a new constant needs both its code and a
     * matching put here.
     */
    private static final Map<Integer, PaymentSystemType> map = new HashMap<Integer, PaymentSystemType>();
    static {
        map.put(1, INTERNAL);
        map.put(2, GOOGLE);
        map.put(3, APPLE);
        map.put(4, ALL_PAY);
        map.put(5, CODA_PAY);
        map.put(6, PAYMENT_WALL);
        map.put(7, ADYEN);
        map.put(8, DONNA);
    }

    /**
     * Returns null for any code not in the map, so callers must handle unknown providers.
     */
    public static PaymentSystemType findByValue(int value) {
        return map.get(value);
    }

}
