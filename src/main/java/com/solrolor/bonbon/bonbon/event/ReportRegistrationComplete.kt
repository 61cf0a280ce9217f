/*
 * On resume, reports registration completion once, and only for a user who joined less than ten
 * minutes ago; a saved preference flag blocks any later report.
 */
package com.solrolor.bonbon.bonbon.event

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.report.MetricsReporter

import java.util.concurrent.TimeUnit

class ReportRegistrationComplete(private val context: Context, private val profileManager: ProfileManager, private val metricsReporter: MetricsReporter) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reportIfNeeded() {
        if (SharedPreferenceUtils.getRegistrationCompleted(context).not()) {
            val joinedTime = profileManager.joinedTime

            // Ten minutes is 600000 ms. If the user joined at T, a resume at T plus 9 minutes
            // reports and sets the flag. A resume at T plus 11 minutes does neither, so later
            // resumes repeat the check with the same result.
            if (joinedTime + TimeUnit.MINUTES.toMillis(10) > System.currentTimeMillis()) {
                SharedPreferenceUtils.setRegistrationCompleted(context)
                metricsReporter.reportRegistrationComplete()
            }
        }
    }
}
