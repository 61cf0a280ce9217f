// Plain stand-in for the hosted service Google Analytics for Firebase (not served here); it does no
// network work: properties are accepted and dropped; each event is written to the log (tag "FA", as
// the SDK's own log does) and dropped.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setUserProperty(String name, String value) {
    }

    /**
     * Dropped; the SDK attaches the id to events logged afterwards.
     */
    public void setUserId(String id) {
    }

    public void resetAnalyticsData() {
    }

    public void logEvent(String name, Bundle params) {
        Log.v("FA", "Logging event: " + name + ", " + params);
    }
}
