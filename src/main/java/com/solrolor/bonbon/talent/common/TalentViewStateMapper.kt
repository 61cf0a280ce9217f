/*
 * Turns one goals and progress pair into the screen's all-string view state. Counts are printed as
 * plain numbers, and goal and update labels go through TalentTextProvider. Durations in seconds
 * become HH:MM:SS. The last-call timestamp is parsed with the stored pattern and reprinted as a
 * day-first date.
 */
package com.solrolor.bonbon.talent.common

import com.solrolor.bonbon.talent.Talent
import com.solrolor.talent.TalentGoals
import com.solrolor.talent.TalentProgress
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date

class TalentViewStateMapper(private val talentTextProvider: TalentTextProvider) {
    /**
     * Runs on every combined emission, so any goals or progress change rebuilds the whole state.
     */
    fun map(talentGoals: TalentGoals, talentProgress: TalentProgress): Talent.ViewState {
        Timber.e("gei, talent, goals: %s, progress: %s", talentGoals, talentProgress)
        return Talent.ViewState(
            myGoal = mapMyGoal(talentGoals),

            monthlyGoal = mapMonthlyGoal(talentGoals),
            monthlyCalls = mapMonthlyCalls(talentProgress),

            dailyGoal = mapDailyGoal(talentGoals),
            dailyCalls = mapDailyCalls(talentProgress),

            lastConversation = mapLastConversation(talentProgress),
            averageCallDuration = mapAverageCallDuration(talentProgress),
            todaysTotal = mapTodaysTotal(talentProgress),
            lastUpdate = mapLastUpdate(talentProgress)
        )
    }

    /**
     * The headline goal is the monthly call target without a label, the same number that the
     * monthly goal label wraps.
     */
    private fun mapMyGoal(talentGoals: TalentGoals): String {
        return talentGoals.monthlyCalls.toString()
    }

    private fun mapMonthlyGoal(talentGoals: TalentGoals): String {
        return talentTextProvider.monthlyGoal(talentGoals.monthlyCalls.toString())
    }

    private fun mapMonthlyCalls(talentProgress: TalentProgress): String {
        return talentProgress.monthly.calls.toString()
    }

    private fun mapDailyGoal(talentGoals: TalentGoals): String {
        return talentTextProvider.dailyGoal(talentGoals.dailyCalls.toString())
    }

    private fun mapDailyCalls(talentProgress: TalentProgress): String {
        return talentProgress.daily.calls.toString()
    }

    private fun mapLastConversation(talentProgress: TalentProgress): String {
        return mapSecondsToHMS(talentProgress.last.seconds)
    }

    private fun mapAverageCallDuration(talentProgress: TalentProgress): String {
        // The division is integer division, so 125 seconds over 2 calls averages 62 seconds and
        // shows 00:01:02.
        val calls = talentProgress.monthly.calls
        // no calls yet this month: show a zero average
        return mapSecondsToHMS(if (calls == 0) 0 else (talentProgress.monthly.seconds / calls))
    }

    private fun mapTodaysTotal(talentProgress: TalentProgress): String {
        return mapSecondsToHMS(talentProgress.daily.seconds)
    }

    private fun mapLastUpdate(talentProgress: TalentProgress): String {
        val time = talentProgress.last.time
        // If no time is stored, the current clock is used, so the label shows the present moment
        // instead of a parse failure.
        val date = if (time.isEmpty()) {
            System.currentTimeMillis()
        } else {
            // This constructor parses with the default locale and time zone.
            val simpleFormatter = SimpleDateFormat(Talent.FORMAT_TIME_FIRESTORE)
            // A non-empty string that doesn't match the pattern makes parse throw ParseException,
            // and the combined stream then ends with an error.
            val parseTime = simpleFormatter.parse(time)
            parseTime.time
        }
        // HH is a 24-hour field, so 14:05 and 02:05 display differently.
        val newSimpleFormatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val timeText = newSimpleFormatter.format(Date(date))
        return talentTextProvider.lastUpdate(timeText)
    }

    /**
     * Hours are not wrapped past a day. For example, 3725 seconds gives 1 hour, then 125 % 60
     * gives 2 minutes and 5 seconds, so 01:02:05, and 90000 seconds gives 25:00:00.
     */
    private fun mapSecondsToHMS(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600 / 60)
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

}
