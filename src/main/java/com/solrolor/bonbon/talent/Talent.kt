/*
 * Defines the talent screen's contract: a params placeholder, the back-click interaction, an
 * all-string view state rendered as-is, and the pattern used to parse stored progress times.
 */
package com.solrolor.bonbon.talent

import com.solrolor.talent.TalentManager

object Talent {

    object Params

    sealed class Interaction {
        object BackClick : Interaction()
    }

    data class ViewState(
        val myGoal: String,
        val monthlyGoal: String,
        val monthlyCalls: String,
        val dailyGoal: String,
        val dailyCalls: String,
        val lastConversation: String,
        val averageCallDuration: String,
        val todaysTotal: String,
        val lastUpdate: String
    )

    /**
     * TalentViewStateMapper parses the last-call time string with this pattern.
     */
    val FORMAT_TIME_FIRESTORE = TalentManager.FORMAT.LAST_TIME
}
