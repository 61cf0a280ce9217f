/*
 * Pairs each employee role with a fixed integer code from 1 to 3, and resolves a code back to its
 * role through a static map.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum EmployeeRole {
    ROLE_PRIVILEGED_READ(1),
    ROLE_PRIVILEGED_WRITE(2),
    ROLE_SUPERVISOR(3);
    
    private final int value;
    
    EmployeeRole(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    
    private static final Map<Integer, EmployeeRole> map = new HashMap<Integer, EmployeeRole>();
    
    static {
        map.put(1, ROLE_PRIVILEGED_READ);
        map.put(2, ROLE_PRIVILEGED_WRITE);
        map.put(3, ROLE_SUPERVISOR);
    }
    
    /**
     * Unknown codes such as 0 or 4 return null, not an exception.
     */
    public static EmployeeRole findByValue(int v) {
        return map.get(v);
    }
}
