/*
 * Stores per-key tutorial visibility flags in one private SharedPreferences file. A missing key
 * means the tutorial should show. Setters write locally with apply(), and one variant also mirrors
 * the value through FirebaseDBConfigManager.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;

public class TutorialStatusUtils {

    public static String PREFERENCE_SHOW_TUTORIAL = "PREFERENCE_SHOW_TUTORIAL";

    /**
     * Defaults to true for unknown keys, so a tutorial shows until a false flag is stored; a null
     * context or empty key gives false.
     */
    public static boolean isShouldShowTutorial(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return false;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_SHOW_TUTORIAL, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, true);
    }

    /**
     * Distinguishes "never stored" from a stored true, which isShouldShowTutorial cannot tell
     * apart.
     */
    public static boolean isPreferenceSet(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_SHOW_TUTORIAL, Context.MODE_PRIVATE);
        return preferences.contains(key);
    }

    public static void setShouldShowTutorial(Context context, String key, boolean show) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_SHOW_TUTORIAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, show);
        editor.apply();
    }

    /**
     * The local write comes first and is applied asynchronously; the same key and value are then
     * passed to the Firebase-backed config manager.
     */
    public static void setShouldShowTutorialAndUpdateInFirebase(Context context, FirebaseDBConfigManager firebaseDBConfigManager, String key, boolean show) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_SHOW_TUTORIAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, show);
        editor.apply();
        firebaseDBConfigManager.setPreferenceValue(key, show);
    }

    /**
     * True while any of the four overlay keys is unset or true. The checks stop at the first true
     * result.
     */
    public static boolean isShouldShowAnyHtmlOverlayTutorial(Context context) {
        return isShouldShowTutorial(context, "TUTORIAL_OVERLAY_ONE_TOUCH_GIFT") ||
                isShouldShowTutorial(context, "TUTORIAL_OVERLAY_REAL_GIFT") ||
                isShouldShowTutorial(context, "TUTORIAL_OVERLAY_PROFILE_RATING") ||
                isShouldShowTutorial(context, "TUTORIAL_OVERLAY_PROFILE_ACTIONS");
    }
}
