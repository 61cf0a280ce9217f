package com.solrolor.bonbon.contactus.v2

private const val BUG_PREFIX = "bug"
private const val FEEDBACK_PREFIX = "feedback"

private const val IDENTIFIER_ISSUE_OTHERS = "others"

/**
 * The constructor value is not stored as a property, so it cannot be read back from an entry.
 */
enum class Issue(value: String) {
    /**
     * Bug entries share the "bug_" prefix and feedback entries share "feedback_", e.g.
     * PAYMENT_ERROR gives "bug_payment_error".
     */
    PAYMENT_ERROR("${BUG_PREFIX}_payment_error"),
    UNABLE_TO_LOGIN("${BUG_PREFIX}_unable_to_login"),
    APP_CRASHED("${BUG_PREFIX}_app_crashed"),
    FEATURE_ISNT_WORKING("${BUG_PREFIX}_feature_isn_t_working"),
    /**
     * Both catch-all entries end in "others", so the two differ only by prefix.
     */
    BUG_OTHERS("${BUG_PREFIX}_${IDENTIFIER_ISSUE_OTHERS}"),
    GENERAL_ENQUIRY("${FEEDBACK_PREFIX}_general_enquiry"),
    BILLING_AND_ACCOUNT("${FEEDBACK_PREFIX}_billing_and_account"),
    FEATURE_REQUEST("${FEEDBACK_PREFIX}_feature_request"),
    SUCCESS_STORY("${FEEDBACK_PREFIX}_success_story"),
    FEEDBACK_OTHERS("${FEEDBACK_PREFIX}_${IDENTIFIER_ISSUE_OTHERS}");
}
