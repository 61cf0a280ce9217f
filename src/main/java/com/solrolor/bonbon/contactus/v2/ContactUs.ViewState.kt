package com.solrolor.bonbon.contactus.v2

/**
 * Paired selected and unselected flags let the view show either state of type and issue.
 */
data class ViewState(
        val type: String,
        val showTypeSelected: Boolean,
        val showTypeUnselected: Boolean,
        val issue: String,
        val showIssueSelected: Boolean,
        val showIssueUnselected: Boolean,
        val email: String,
        val emailHint: String,
        val showEmailCancel: Boolean,
        val showEmailError: Boolean,
        val userInput: String,
        val ctaEnabled: Boolean,
        val userId: String
)
