/*
 * Resolves a theme attribute of the context's theme into its raw data value.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class ThemeUtils {

    /**
     * Returns the resolved value's data field, which is the colour int for a colour attribute.
     * References are followed because resolveRefs is true. An unresolved attribute leaves the new
     * TypedValue's data at 0.
     */
    public static int getColorFromTheme(Context context, int resolveId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(resolveId, typedValue, true);
        return typedValue.data;
    }
}
