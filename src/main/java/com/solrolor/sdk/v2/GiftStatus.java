/*
 * Codes a gift's status as ACCEPTED, DECLINED, EXPIRED or SENT with the values 1 to 4, and
 * resolves a code back through a static map.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum GiftStatus {
    ACCEPTED(1),
    DECLINED(2),
    EXPIRED(3),
    SENT(4);
    
    private final int value;
    
    GiftStatus(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    
    private static final Map<Integer, GiftStatus> map = new HashMap<Integer, GiftStatus>();
    
    static {
        // The keys are literal numbers, so a new constant needs a matching entry here.
        map.put(1, ACCEPTED);
        map.put(2, DECLINED);
        map.put(3, EXPIRED);
        map.put(4, SENT);
    }
    
    public static GiftStatus findByValue(int v) {
        return map.get(v);
    }
}
