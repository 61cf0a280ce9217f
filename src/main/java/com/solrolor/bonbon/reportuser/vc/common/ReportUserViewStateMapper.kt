/*
 * Turns the chosen issue type and the typed text into the screen's view state. With no type chosen
 * the option list shows; once any type is chosen the input shows instead, and reporting needs both
 * a type and non-empty text.
 */
package com.solrolor.bonbon.reportuser.vc.common

import com.solrolor.bonbon.reportuser.vc.ReportUser
import javax.inject.Inject

class ReportUserViewStateMapper @Inject constructor() {
    fun map(
        issueType: ReportUser.IssueType,
        userInput: String
    ): ReportUser.ViewState = ReportUser.ViewState(
        showPickOptionScreen = mapShowPickOptionScreen(issueType),
        showUserInputScreen = mapShowUserInputScreen(issueType),
        showReportEnabled = mapShowReportEnabled(issueType, userInput)
    )

    private fun mapShowPickOptionScreen(
        issueType: ReportUser.IssueType
    ) = issueType == ReportUser.IssueType.NONE

    private fun mapShowUserInputScreen(
        issueType: ReportUser.IssueType
    ) = issueType != ReportUser.IssueType.NONE

    /**
     * Example: HARASSMENT with "" gives false, HARASSMENT with "x" gives true, and NONE gives
     * false whatever the text.
     */
    private fun mapShowReportEnabled(
        issueType: ReportUser.IssueType,
        userInput: String
    ) = issueType != ReportUser.IssueType.NONE && userInput.isNotEmpty()
}
