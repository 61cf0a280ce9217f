/*
 * Static helpers for numbers. isInteger and isLong test whether text parses by trying the standard
 * parse and catching the failure. toInt maps a nullable Boolean to 1 or 0, and formatPoints groups
 * digits for the default locale.
 */
package com.solrolor.bonbon.utils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number parsing checks and formatting.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * True when the text parses as a decimal int (optional sign, no spaces); null or empty gives
     * false, as does a value outside the int range.
     */
    public static boolean isInteger(String value) {
        // Empty and null text return false here without going through a thrown exception.
        if (value == null || value.isEmpty()) {
            return false;
        }
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * True when the text parses as a decimal long (optional sign, no spaces).
     */
    public static boolean isLong(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        try {
            // Values outside the long range throw and so give false, e.g. 9223372036854775808.
            Long.parseLong(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 1 for true, 0 for false or null (unset flag).
     */
    public static int toInt(Boolean value) {
        // Unboxing happens only after the null check, so a null value cannot throw here.
        return value != null && value ? 1 : 0;
    }

    /**
     * The full point count with the device locale's grouping, e.g. 12345 gives "12,345" in English.
     */
    public static String formatPoints(int points) {
        // A formatter is created on each call, so a locale change takes effect at once and no
        // NumberFormat instance, which is not thread-safe, is shared across threads.
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(points);
    }
}
