// Plain stand-in for the hosted service Firebase Remote Config (not served here); it does no network
// work. A value is the text of a default; a key without one reads as "", 0 and false.
package com.google.firebase.remoteconfig;

import java.util.Arrays;
import java.util.List;

public class FirebaseRemoteConfigValue {

    private static final List<String> TRUE = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final List<String> FALSE = Arrays.asList("", "0", "false", "f", "no", "n", "off");
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    public long asLong() {
        String text = value.trim();
        if (text.isEmpty()) return 0L;
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("\"" + value + "\" is not a long", e);
        }
    }

    public double asDouble() {
        String text = value.trim();
        if (text.isEmpty()) return 0.0;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("\"" + value + "\" is not a double", e);
        }
    }

    public boolean asBoolean() {
        String text = value.trim().toLowerCase(java.util.Locale.ROOT);
        if (TRUE.contains(text)) return true;
        if (FALSE.contains(text)) return false;
        throw new IllegalArgumentException("\"" + value + "\" is not a boolean");
    }
}
