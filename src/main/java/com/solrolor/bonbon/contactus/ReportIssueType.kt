/*
 * Issue categories for tickets, each with a string key in value: five bug_ keys, then five
 * feedback_ keys.
 */
package com.solrolor.bonbon.contactus

enum class ReportIssueType(val value: String) {
    PAYMENT_ERROR("bug_payment_error"),
    UNABLE_TO_LOGIN("bug_unable_to_login"),
    APP_CRASHED("bug_app_crashed"),
    FEATURE_ISNT_WORKING("bug_feature_isn_t_working"),
    BUG_OTHERS("bug_others"),
    GENERAL_ENQUIRY("feedback_general_enquiry"),
    BILLING_AND_ACCOUNT("feedback_billing_and_account"),
    FEATURE_REQUEST("feedback_feature_request"),
    SUCCESS_STORY("feedback_success_story"),
    /**
     * ContactUsLauncher also sends this value for name, age and birthday change requests.
     */
    FEEDBACK_OTHERS("feedback_others");
}
