/*
 * Static holders with no instances: the context and tracker are guarded by the class lock, while
 * the two visibility flags are volatile and read without locking. getTracker needs setContext to
 * have run first, since it only tries to create the tracker once a context exists.
 */
package com.solrolor.bonbon.common;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * Process-wide state shared with code that has no Context or component at hand: the application
 * context, whether the app is in the foreground and whether the main screen is visible.
 * com.solrolor.bonbon.Application sets these values from its lifecycle callbacks; everyone else
 * only reads them.
 */
public final class Application {

    /**
     * System property holding the Google Analytics tracking id. Without it no tracker is made and
     * GAManager skips every send.
     */
    public static final String PROPERTY_GA_TRACKING_ID = "bonbon.gaTrackingId";

    private static Context context;
    /**
     * volatile makes a flag set on one thread visible to readers on others without synchronized.
     */
    private static volatile boolean appInForeground;
    private static volatile boolean mainActivityVisible;

    private static Tracker tracker;
    /**
     * Set on the first real attempt even when no tracker is made, so a missing tracking id is
     * never rechecked and getTracker keeps returning null.
     */
    private static boolean trackerCreated;

    private Application() {
    }

    /**
     * Keeps the application context of the given one, so no activity is retained.
     */
    public static synchronized void setContext(Context newContext) {
        // Clearing the context does not reset trackerCreated or the tracker.
        if (newContext == null) {
            context = null;
            return;
        }
        Context applicationContext = newContext.getApplicationContext();
        // Falls back to the given context when it has no application context.
        context = applicationContext != null ? applicationContext : newContext;
    }

    /** Null until the application has called setContext. */
    public static synchronized Context getContext() {
        return context;
    }

    public static void setAppInForeground() {
        appInForeground = true;
    }

    public static void setAppInBackground() {
        appInForeground = false;
    }

    public static boolean isAppInForeground() {
        return appInForeground;
    }

    /** Called when the main screen (MainActivity or BonbonActivity) is resumed. */
    public static void setMainActivityVisible() {
        mainActivityVisible = true;
    }

    /** Called when the main screen is stopped. */
    public static void setMainActivityInvisible() {
        mainActivityVisible = false;
    }

    public static boolean isMainActivityVisible() {
        return mainActivityVisible;
    }

    /**
     * The app's Google Analytics tracker, made once from the tracking id in
     * {@value #PROPERTY_GA_TRACKING_ID}. Returns null when there is no context yet or no tracking
     * id; GAManager then sends nothing.
     */
    public static synchronized Tracker getTracker() {
        // A call made before setContext leaves trackerCreated false, so a later call still
        // retries.
        if (!trackerCreated && context != null) {
            trackerCreated = true;
            String trackingId = System.getProperty(PROPERTY_GA_TRACKING_ID);
            // A blank id is skipped, and surrounding spaces are trimmed before the id is used.
            if (trackingId != null && !trackingId.trim().isEmpty()) {
                tracker = GoogleAnalytics.getInstance(context).newTracker(trackingId.trim());
            }
        }
        return tracker;
    }
}
