/*
 * Groups the report-user screen's types: issue categories, user actions, view state flags and
 * screen parameters, plus a helper that builds reason text.
 */
package com.solrolor.bonbon.reportuser.vc

object ReportUser {

    /**
     * Joins the enum constant's name and the input with a space, e.g. HARASSMENT and "spam" give
     * "HARASSMENT spam".
     */
    fun reportReason(issueType: IssueType, userInput: String) = issueType.name + " " + userInput

    enum class IssueType { NONE, NUDITY, HARASSMENT, OTHERS }

    sealed class Interaction {
        object NuditySelected : Interaction()
        object HarassmentSelected : Interaction()
        object OtherSelected : Interaction()
        data class UserInputChanged(val text : String) : Interaction()
        object CancelClick : Interaction()
        object ReportClick : Interaction()
    }

    data class ViewState (val showPickOptionScreen : Boolean, val showUserInputScreen: Boolean,
                          val showReportEnabled: Boolean)

    data class Params (val userId : String)
}
