/*
 * Sends a user identifier and caught exceptions to Firebase Crashlytics through static calls that
 * Java code can use.
 */
package com.solrolor.bonbon.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter {
    @JvmStatic
    fun setUserId(identifier: String) {
        FirebaseCrashlytics.getInstance().setUserId(identifier)
    }

    @JvmStatic
    fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
