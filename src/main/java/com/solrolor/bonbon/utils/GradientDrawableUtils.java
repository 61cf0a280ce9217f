/*
 * Builds rectangle GradientDrawables from a colour array and a two-value Orientation. gradient
 * chooses a transparent, solid or gradient fill by array length. For a gradient,
 * toGradientOrientation maps the enum to a framework orientation, reading the default locale's
 * layout direction at call time.
 */
package com.solrolor.bonbon.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Linear gradient backgrounds.
 */
public class GradientDrawableUtils {

    /**
     * Where the first colour starts; the colours run from there to the opposite edge.
     */
    public enum Orientation {
        /** First colour at the top, last at the bottom. */
        VERTICAL_FROM_TOP,
        /** First colour at the start edge (left, or right in a right-to-left locale). */
        HORIZONTAL_FROM_START
    }

    private GradientDrawableUtils() {
    }

    /**
     * A rectangle filled with the colours in order along the orientation. One colour gives a solid
     * fill and no colours a transparent one.
     */
    public static GradientDrawable gradient(int[] colors, Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (colors == null || colors.length == 0) {
            drawable.setColor(Color.TRANSPARENT);
            return drawable;
        }
        if (colors.length == 1) {
            drawable.setColor(colors[0]);
            return drawable;
        }
        drawable.setOrientation(toGradientOrientation(orientation));
        // Cloning gives the drawable its own copy, so later changes to the caller's array cannot
        // alter it.
        drawable.setColors(colors.clone());
        return drawable;
    }

    private static GradientDrawable.Orientation toGradientOrientation(Orientation orientation) {
        if (orientation == Orientation.HORIZONTAL_FROM_START) {
            // The direction comes from the default locale at the moment of the call, not from any
            // view's layout direction. A drawable built before a locale change keeps its old
            // direction.
            boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
            return rtl ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT;
        }
        // Any other value, including null, gives top-to-bottom.
        return GradientDrawable.Orientation.TOP_BOTTOM;
    }
}
