/*
 * Converts dp to pixels through two overloads: the int one widens its value and delegates, and the
 * float one scales by the density in the context's display metrics.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to screen pixels with the context's display metrics.
 */
public class DimenUtils {

    private DimenUtils() {
    }

    /**
     * Pixels for {@code dp}, unrounded; e.g. 46dp is 138px at density 3.
     */
    public static float dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Same as {@link #dpToPx(Context, float)} for a whole number of dp; still returns a float so it
     * can be used for elevations and corner radii as well as cast to int for sizes.
     */
    public static float dpToPx(Context context, int dp) {
        // The cast selects the float overload. Without it the call would resolve to this same int
        // method and recurse until the stack overflows.
        return dpToPx(context, (float) dp);
    }
}
