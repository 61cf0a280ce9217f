/*
 * Opens a support request screen with custom fields built from the feedback type when the
 * configurator reports the service available, and otherwise sends a support email instead. The
 * report type only matters on the email path, where ISSUE sets the flag passed to the sender.
 */
package com.solrolor.bonbon.zendesk

import android.app.Activity
import zendesk.support.request.RequestActivity

class ZendeskTicketCreator(private val zendeskConfigurator: ZendeskConfigurator, private val supportEmailSender: SupportEmailSender) {
    enum class ReportType {
        ISSUE,
        FEEDBACK
    }

    fun createTicket(activity: Activity, reportType: ReportType, feedbackType: String?, requestCode: Int?) {
        if (!zendeskConfigurator.isZendeskAvailable) {
            sendEmail(reportType == ReportType.ISSUE)
        } else {
            val requestActivity = RequestActivity.builder()
            requestActivity.withCustomFields(zendeskConfigurator.customFields(feedbackType))

            val intent = requestActivity.intent(activity)
            // A request code launches the screen for a result, which returns to the caller's
            // onActivityResult; a null code launches it with no result expected.
            requestCode?.let { activity.startActivityForResult(intent, it) }
                ?: run { activity.startActivity(intent) }
        }
    }

    private fun sendEmail(isReportIssue: Boolean) = supportEmailSender.send(isReportIssue)
}
