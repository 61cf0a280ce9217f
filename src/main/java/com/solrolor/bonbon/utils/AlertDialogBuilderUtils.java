/*
 * Static factory for the two AlertDialog builder types, framework and AppCompat. Each builder is
 * made from the given context with no explicit theme id, so its styling comes entirely from that
 * context's theme.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;

/**
 * The one place alert dialog builders are made. Both builders take the alert dialog theme
 * (alertDialogTheme) of the given context's theme, so dialogs follow the app colour theme the
 * activity uses; pass an activity context, not the application context.
 */
public class AlertDialogBuilderUtils {

    /**
     * The constructor is private, so the class cannot be instantiated from outside and is used
     * only through its static methods.
     */
    private AlertDialogBuilderUtils() {
    }

    /**
     * Framework builder; it resolves android:alertDialogTheme from the context's theme.
     */
    public static android.app.AlertDialog.Builder providesThemedBuilder(Context context) {
        return new android.app.AlertDialog.Builder(context);
    }

    /**
     * AppCompat builder; it resolves the AppCompat alertDialogTheme from the context's theme, which
     * must therefore be an AppCompat theme.
     */
    public static androidx.appcompat.app.AlertDialog.Builder providesThemedBuilderCompat(Context context) {
        return new androidx.appcompat.app.AlertDialog.Builder(context);
    }
}
