/*
 * Holds the default points pack product ids and a compact formatter for point counts.
 * formatPointsForHomeScreen picks a grouped full number, thousands or millions by the thresholds
 * below, using the default locale's symbols.
 */
package com.solrolor.bonbon.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Points store products and the points label on the home screen.
 */
public class PointsUtils {

    /**
     * Default points pack SKUs, ordered 1000, 3000, 6000 and 10000 points; each contains "points"
     * (SkuUtils.isInApp) and its pack size (StoreTags.Helper.POINTS_FILTER).
     */
    public static final String[] DEFAULT = {
            "com.gopaktor.points.1000",
            "com.gopaktor.points.3000",
            "com.gopaktor.points.6000",
            "com.gopaktor.points.10000",
    };

    private static final int THOUSAND = 1000;
    private static final int COMPACT_FROM = 10000;
    private static final int MILLION = 1000000;

    private PointsUtils() {
    }

    /**
     * Short label for the small home-screen counter: below 10,000 the full number with grouping
     * ("9,999"); then thousands with one decimal, rounded down ("12.3K", "100K"); from a million,
     * millions ("1.2M"). Negative balances show as their full number.
     */
    public static String formatPointsForHomeScreen(int points) {
        if (points < COMPACT_FROM) {
            return NumberFormat.getIntegerInstance(Locale.getDefault()).format(points);
        }
        DecimalFormat oneDecimal = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.getDefault()));
        // Rounding down keeps the label from overstating the balance. For example, 12,399 gives
        // 12.3K, and 999,999 gives 999.9K rather than 1000K.
        oneDecimal.setRoundingMode(RoundingMode.DOWN);
        if (points < MILLION) {
            // The points are divided as doubles so the decimal part is kept: 12,345 / 1000.0 =
            // 12.345, shown as 12.3K. The # in the pattern drops a zero decimal.
            return oneDecimal.format(points / (double) THOUSAND) + "K";
        }
        // For example, 1,250,000 / 1,000,000.0 = 1.25, which rounds down to 1.2M.
        return oneDecimal.format(points / (double) MILLION) + "M";
    }
}
