/*
 * Starts ReportUserActivity for a result from an activity or a fragment, building the intent with
 * ReportUserActivity.startIntent.
 */
package com.solrolor.bonbon.reportuser

import android.app.Activity

import androidx.fragment.app.Fragment

class ReportUserLauncher {

    fun launchReportUser(activity: Activity, offenderUserId: String, offenderName: String, requestCode: Int) {
        activity.startActivityForResult(ReportUserActivity.startIntent(activity, offenderUserId, offenderName), requestCode)
    }

    fun launchReportUser(fragment: Fragment, offenderUserId: String, offenderName: String, requestCode: Int) {
        // A fragment with no context launches nothing and reports nothing.
        fragment.context?.let {
            fragment.startActivityForResult(ReportUserActivity.startIntent(it, offenderUserId, offenderName), requestCode)
        }
    }
}
