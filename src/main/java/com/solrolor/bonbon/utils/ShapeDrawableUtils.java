/*
 * Builds a solid rounded-rectangle ShapeDrawable from a colour and a single corner radius.
 */
package com.solrolor.bonbon.utils;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;

/**
 * Solid shape backgrounds.
 */
public class ShapeDrawableUtils {

    private ShapeDrawableUtils() {
    }

    /**
     * A rectangle filled with {@code color} whose four corners have {@code cornerRadiusPx} (pixels;
     * 0 gives square corners).
     */
    public static ShapeDrawable rectangle(int color, float cornerRadiusPx) {
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // the same radius fills all of them. Negative radii are clamped to 0.
        float[] radii = new float[8];
        Arrays.fill(radii, Math.max(0f, cornerRadiusPx));
        // Null inset and inner radii give a filled shape with no hole.
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
