// Plain stand-in for the hosted service Firebase Crashlytics (not served here); it does no network
// work: a recorded exception only goes to the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Dropped; the SDK attaches the id to later crash reports.
     */
    public void setUserId(String identifier) {
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recordException", throwable);
    }
}
