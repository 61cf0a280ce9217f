/*
 * Builds the talent labels from string resources, passing each already-stringified value in as the
 * format argument of its template.
 */
package com.solrolor.bonbon.talent.common

import android.content.Context
import com.solrolor.bonbon.R

class TalentTextProvider(private val context: Context) {

    fun monthlyGoal(goal: String): String {
        return context.getString(R.string.talent_monthly_goal, goal)
    }

    fun dailyGoal(goal: String): String {
        return context.getString(R.string.talent_daily_goal, goal)
    }

    fun lastUpdate(time: String): String {
        return context.getString(R.string.talent_last_update, time)
    }

}
