// Plain stand-in for the hosted service Google Analytics (play-services-analytics, served only as an
// empty shell); it does no network work. Trackers accept hits and drop them.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public Logger getLogger() {
        return new Logger() {
            @Override
            public void setLogLevel(int level) {
            }
        };
    }

    /** For the app's Application.getTracker(), which is not in the tree yet. */
    public Tracker newTracker(String trackingId) {
        // Ignores the tracking id, which the SDK's tracker attaches to every hit it sends.
        return new Tracker();
    }
}
