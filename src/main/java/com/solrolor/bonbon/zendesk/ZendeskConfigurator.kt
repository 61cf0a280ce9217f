/*
 * Turns device and account facts into the custom fields attached to a support request. One
 * SupportDetails, built from the constructor arguments, supplies every value, and customFields
 * pairs each value with its fixed field id. isZendeskAvailable defers to ZendeskInitializer, so
 * callers can choose between the desk and e-mail before building any fields.
 */
package com.solrolor.bonbon.zendesk

import android.content.Context
import com.solrolor.bonbon.data.managers.LocationTrackingManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import zendesk.support.CustomField

/**
 * Says whether support requests can go through Zendesk and fills the ticket fields the support
 * team sorts them by. The field ids are those of the ticket fields set up in the Zendesk account.
 */
class ZendeskConfigurator(
    context: Context,
    profileManager: ProfileManager,
    locationTrackingManager: LocationTrackingManager,
    subscriptionManager: SubscriptionManager
) {

    /**
     * Each id is used once in customFields, so changing one sends that value to a different ticket
     * field; FIELD_FEEDBACK_TYPE is the only one that can be left out.
     */
    companion object {
        const val FIELD_USER_ID = 360000000001L
        const val FIELD_APP_VERSION = 360000000002L
        const val FIELD_OS = 360000000003L
        const val FIELD_DEVICE = 360000000004L
        const val FIELD_COUNTRY = 360000000005L
        const val FIELD_LOCATION = 360000000006L
        const val FIELD_ACCOUNT = 360000000007L
        const val FIELD_LANGUAGE = 360000000008L
        const val FIELD_FEEDBACK_TYPE = 360000000009L
    }

    /**
     * Created once per configurator, so every customFields call asks the same SupportDetails.
     */
    private val details = SupportDetails(context, profileManager, locationTrackingManager, subscriptionManager)

    /**
     * True once ZendeskInitializer.init has run (Application.onCreate); before that requests fall
     * back to e-mail.
     */
    val isZendeskAvailable: Boolean
        get() = ZendeskInitializer.isInitialized()

    /**
     * The ticket fields for a request; the feedback type (a ReportIssueType value) is added only
     * when given.
     */
    fun customFields(feedbackType: String?): List<CustomField> {
        val fields = mutableListOf(
            CustomField(FIELD_USER_ID, details.userId()),
            CustomField(FIELD_APP_VERSION, details.appVersion()),
            CustomField(FIELD_OS, details.os()),
            CustomField(FIELD_DEVICE, details.device()),
            CustomField(FIELD_COUNTRY, details.country()),
            CustomField(FIELD_LOCATION, details.location()),
            CustomField(FIELD_ACCOUNT, details.premium()),
            CustomField(FIELD_LANGUAGE, details.language())
        )
        // isNullOrEmpty drops both null and "": customFields(null) and customFields("") give eight
        // fields, and any other text gives nine, with the type last.
        if (!feedbackType.isNullOrEmpty()) {
            fields.add(CustomField(FIELD_FEEDBACK_TYPE, feedbackType))
        }
        return fields
    }
}
