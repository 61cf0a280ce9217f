/*
 * Starts the contact-us flow from any activity, either through a popup choosing between feedback
 * and bug report, or straight to a feedback ticket. Results come back to the caller under
 * requestCode.
 */
package com.solrolor.bonbon.contactus

import android.app.Activity
import com.solrolor.bonbon.utils.ShowPopupManager
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator

class ContactUsLauncher(private val zendeskTicketCreator: ZendeskTicketCreator) {

    fun launch(activity: Activity, requestCode: Int) {
        ShowPopupManager.showPopupContactUs(activity,
                Runnable { activity.startActivityForResult(ContactUsActivity.startIntentFeedback(activity), requestCode) },
                Runnable { activity.startActivityForResult(ContactUsActivity.startIntentBug(activity), requestCode) })
    }

    /**
     * Skips the popup and files a FEEDBACK ticket keyed feedback_others.
     */
    fun launchRequestChangeNameAgeBirthday(activity: Activity, requestCode: Int) {
        zendeskTicketCreator.createTicket(activity, ZendeskTicketCreator.ReportType.FEEDBACK, ReportIssueType.FEEDBACK_OTHERS.value, requestCode)
    }

}
