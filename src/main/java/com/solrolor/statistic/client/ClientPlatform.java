/*
 * Maps client platforms to fixed integer codes and back; findByValue looks a code up in a static
 * map filled once when the class loads, and returns null for unknown codes such as 0 or 3.
 */
package com.solrolor.statistic.client;

import java.util.HashMap;
import java.util.Map;

public enum ClientPlatform {

    IOS(1),

    ANDROID(2),

    ;

    private final int value;

    private ClientPlatform(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static final Map<Integer, ClientPlatform> map = new HashMap<Integer, ClientPlatform>();
    static {
        map.put(1, IOS);
        map.put(2, ANDROID);
    }

    public static ClientPlatform findByValue(int value) {
        return map.get(value);
    }

}
