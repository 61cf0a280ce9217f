/*
 * Looks up the contact-us type titles, issue names, email hint and email chooser title from
 * Android string resources, one method per string, for callers that want plain text.
 */
package com.solrolor.bonbon.contactus.v2.common

import android.content.Context

import com.solrolor.bonbon.R

class ContactUsTextProvider(private val context: Context) {

    /**
     * Every getter here ends with the same elvis fallback to an empty string, so the result is
     * always a non-null String.
     */
    fun typeFeedback(): String = context.getString(R.string.contact_us_feedback_title) ?: ""
    fun feedbackTypeGeneral(): String = context.getString(R.string.contact_us_feedback_general) ?: ""
    fun feedbackTypeBilling(): String = context.getString(R.string.contact_us_feedback_billing) ?: ""
    fun feedbackTypeRequest(): String = context.getString(R.string.contact_us_feedback_request) ?: ""
    fun feedbackTypeStory(): String = context.getString(R.string.contact_us_feedback_story) ?: ""
    fun feedbackTypeOthers(): String = context.getString(R.string.contact_us_feedback_others) ?: ""

    fun typeBug(): String = context.getString(R.string.contact_us_bug_title) ?: ""
    fun bugTypePayment(): String = context.getString(R.string.contact_us_bug_payment) ?: ""
    fun bugTypeLogin(): String = context.getString(R.string.contact_us_bug_login) ?: ""
    fun bugTypeCrash(): String = context.getString(R.string.contact_us_bug_crash) ?: ""
    fun bugTypeFeature(): String = context.getString(R.string.contact_us_bug_feature) ?: ""
    fun bugTypeOthers(): String = context.getString(R.string.contact_us_bug_others) ?: ""

    /**
     * These two have no declared return type; Kotlin infers it from the expression, which is a
     * non-null String.
     */
    fun emailHint() = context.getString(R.string.contact_us_email_hint) ?: ""
    fun sendEmailChooser() = context.getString(R.string.send_email_chooser) ?: ""
}
