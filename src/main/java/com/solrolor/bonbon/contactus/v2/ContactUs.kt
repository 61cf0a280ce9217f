/*
 * Groups the vocabulary of the v2 contact screen. User events arrive as Interaction values,
 * choices use the Type and Issue enums, and the screen renders a ViewState. HELP.body turns the
 * chosen fields into the plain-text support message.
 */
package com.solrolor.bonbon.contactus.v2

/**
 * Holder of the v2 contact-us types, which callers write as ContactUs.X.
 */
object ContactUs {
    /**
     * An object, so body is called as ContactUs.HELP.body with no instance.
     */
    object HELP {
        /**
         * Null name or userId is printed as the text "null". Result starts with two blank lines, e.g.
         * "\n\n Name: Ann\nUserId: 7\n...".
         */
        fun body(name: String?, userId: String?, type: String, issue: String, message: String)
                = "\n\n Name: $name\nUserId: $userId\nType: $type\nIssue: $issue\n\nmessage; $message"
    }

    /**
     * Every user action on the v2 contact screen, in one closed set so handlers can match
     * exhaustively.
     */
    sealed class Interaction {
        /**
         * Events without data are objects, so each is a single instance that handlers match by
         * identity.
         */
        object BackClick: Interaction()
        object TypeClick: Interaction()
        /**
         * Data class, so two TypeSelected events with the same type are equal and toString shows
         * the type.
         */
        data class TypeSelected(val type: Type): Interaction()
        object IssueClick: Interaction()
        data class IssueSelected(val issue: Issue): Interaction()
        /**
         * Carries editCompleted too, so handlers can tell typing apart from a finished edit.
         */
        data class EmailChanged(val userInput: UserInput): Interaction()
        object EmailCancelClick: Interaction()
        data class UserInputChanged(val text: String): Interaction()
        object SubmitClick: Interaction()
    }

    /**
     * Changing either prefix renames every Issue identifier in its group at once.
     */
    private const val BUG_PREFIX = "bug"
    private const val FEEDBACK_PREFIX = "feedback"

    /**
     * Shared by both catch-all issues, giving "bug_others" for BUG_OTHERS and "feedback_others"
     * for FEEDBACK_OTHERS.
     */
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
        /**
         * The apostrophe is spelled as "_", so the identifier is "bug_feature_isn_t_working".
         */
        FEATURE_ISNT_WORKING("${BUG_PREFIX}_feature_isn_t_working"),
        /**
         * Both catch-all entries end in "others", so the two differ only by prefix.
         */
        BUG_OTHERS("${BUG_PREFIX}_${IDENTIFIER_ISSUE_OTHERS}"),
        /**
         * Bug issues are declared before feedback issues, so ordinal order lists all bug choices
         * first.
         */
        GENERAL_ENQUIRY("${FEEDBACK_PREFIX}_general_enquiry"),
        BILLING_AND_ACCOUNT("${FEEDBACK_PREFIX}_billing_and_account"),
        FEATURE_REQUEST("${FEEDBACK_PREFIX}_feature_request"),
        SUCCESS_STORY("${FEEDBACK_PREFIX}_success_story"),
        FEEDBACK_OTHERS("${FEEDBACK_PREFIX}_${IDENTIFIER_ISSUE_OTHERS}");
    }

    /**
     * Holds no members.
     */
    object Params

    /**
     * Declared covariant, so a Spinner<Issue> can be used where a Spinner<Any> is expected.
     */
    interface Spinner<out T> {
        /**
         * Nullable, so a spinner can report that nothing is selected.
         */
        fun value(): T?
    }

    /**
     * Two contact categories, matching the two prefixes used by Issue.
     */
    enum class Type {
        /**
         * Declared in the same order as the Issue groups: bug first, then feedback.
         */
        BUG, FEEDBACK
    }

    /**
     * Email text along with whether the user has finished editing it.
     */
    data class UserInput(
            val text: String,
            val editCompleted: Boolean
    )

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
}
