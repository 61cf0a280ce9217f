/*
 * Resolves the contact-us screen texts from string resources through the given Context, one method
 * per resource. Nothing is cached, so each call reads the current resource value. Feedback and bug
 * each have a title, a primary text, a secondary text and five type labels. selectionEmpty belongs
 * to neither group.
 */
package com.solrolor.bonbon.contactus

import android.content.Context
import com.solrolor.bonbon.R

/**
 * Keeps the Context for its whole lifetime, and that Context's configuration decides which
 * localized strings are returned.
 */
class ContactUsStringProvider(private val context: Context) {

    fun feedbackTitle(): String = context.getString(R.string.contact_us_feedback_title)

    fun feedbackPrimary(): String = context.getString(R.string.contact_us_feedback_primary)

    fun feedbackSecondary(): String = context.getString(R.string.contact_us_feedback_secondary)

    fun feedbackTypeGeneral(): String = context.getString(R.string.contact_us_feedback_general)

    fun feedbackTypeBilling(): String = context.getString(R.string.contact_us_feedback_billing)

    fun feedbackTypeRequest(): String = context.getString(R.string.contact_us_feedback_request)

    fun feedbackTypeStory(): String = context.getString(R.string.contact_us_feedback_story)

    fun feedbackTypeOthers(): String = context.getString(R.string.contact_us_feedback_others)

    fun bugTitle(): String = context.getString(R.string.contact_us_bug_title)

    fun bugPrimary(): String = context.getString(R.string.contact_us_bug_primary)

    fun bugSecondary(): String = context.getString(R.string.contact_us_bug_secondary)

    fun selectionEmpty(): String = context.getString(R.string.contact_us_unselected)

    fun bugTypePayment(): String = context.getString(R.string.contact_us_bug_payment)

    fun bugTypeLogin(): String = context.getString(R.string.contact_us_bug_login)

    fun bugTypeCrash(): String = context.getString(R.string.contact_us_bug_crash)

    fun bugTypeFeature(): String = context.getString(R.string.contact_us_bug_feature)

    fun bugTypeOthers(): String = context.getString(R.string.contact_us_bug_others)

}
