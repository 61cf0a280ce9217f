package com.solrolor.bonbon.contactus.v2

/**
 * Every user action on the v2 contact screen, in one closed set so handlers can match
 * exhaustively.
 */
sealed class Interaction {
    object BackClick: Interaction()
    object TypeClick: Interaction()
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
