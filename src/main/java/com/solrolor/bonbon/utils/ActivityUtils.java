/*
 * Null-tolerant checks for whether an Activity, or a Context that is or wraps one, is finishing or
 * destroyed, plus a finish call that is skipped in that case.
 */
package com.solrolor.bonbon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

@SuppressWarnings("unused")
public class ActivityUtils {

  private ActivityUtils() {
  }

  public static void finishActivity(Activity activity) {
    if (isFinishing(activity)) return;
    activity.finish();
  }

  public static boolean isFinishing(Activity activity) {
    return activity == null || activity.isFinishing() || activity.isDestroyed();
  }

  public static boolean isFinishing(Context context) {
    // Null counts as finishing; a context that is neither an Activity nor a ContextWrapper always
    // reports false.
    return context == null ||
        (context instanceof Activity && isFinishing((Activity) context)) ||
        (context instanceof ContextWrapper && isFinishing((ContextWrapper) context));
  }

  public static boolean isNotFinishing(Context context) {
    return !isFinishing(context);
  }

  public static boolean isFinishing(ContextWrapper context) {
    // Looks only one level down: a wrapper whose base is itself a wrapper around an Activity
    // reports false.
    return context == null ||
        (context.getBaseContext() != null && context.getBaseContext() instanceof Activity
            && isFinishing((Activity) context.getBaseContext()));
  }
}
