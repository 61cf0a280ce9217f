package com.solrolor.bonbon.zendesk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solrolor.bonbon.R
import com.solrolor.bonbon.data.managers.LocationTrackingManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import timber.log.Timber

/**
 * The e-mail way to reach support, used when Zendesk is not available: opens the device's mail
 * app on a message to the support address, its body starting with the user's and the device's
 * details.
 */
class SupportEmailSender(
    private val context: Context,
    profileManager: ProfileManager,
    locationTrackingManager: LocationTrackingManager,
    subscriptionManager: SubscriptionManager
) {

    private val details = SupportDetails(context, profileManager, locationTrackingManager, subscriptionManager)

    /**
     * An issue goes to the help address with the "report an issue" subject, anything else to the
     * suggestions address. Returns false when no mail app can take the message.
     */
    fun send(isReportIssue: Boolean): Boolean {
        val address = context.getString(if (isReportIssue) R.string.email_help else R.string.email_make_sugg)
        val subject = context.getString(if (isReportIssue) R.string.report_an_issue else R.string.make_a_suggestion)
        val body = "\n\n-----\n" + details.asText()

        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
            // The context may be the application's, which can only start a task of its own.
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "no mail app for the support e-mail")
            false
        }
    }
}
