/*
 * Handles a dislike of a match profile in three steps, in this order: the match list manager
 * records it, a metrics event is built from profile fields and MatchItemHelper values, and a
 * non-fatal crash report is filed when the screen is not HOME.
 */
package com.solrolor.helper

import com.solrolor.bonbon.crash.CrashReporter
import com.solrolor.bonbon.data.managers.MatchListManager
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen

class DislikeHelper(
    private val matchListManager: MatchListManager,
    private val metricsReporter: MetricsReporter,
    private val matchItemHelper: MatchItemHelper
) {
    fun dislike(profile: MatchItem, currentScreen: EventScreen) {
        performDislike(profile)
        reportDislike(profile, currentScreen.value)
        logScreen(currentScreen)
    }

    private fun performDislike(profile: MatchItem) {
        matchListManager.dislikeUser(profile)
    }

    private fun reportDislike(profile: MatchItem, screen: String) {
        // Arguments are positional and must follow reportDislike's order; distance is widened to
        // Long and userId turned into a string.
        metricsReporter.reportDislike(screen,
            profile.cityName,
            profile.fbSchool,
            matchItemHelper.distinctGiftReceived(profile),
            profile.giftId,
            profile.distance.toLong(),
            profile.totalGifts,
            profile.tagline,
            profile.age,
            matchItemHelper.lastActiveTimeInHours(profile),
            matchItemHelper.instagramPhotoCount(profile),
            profile.height,
            matchItemHelper.isFacebookVerified(profile),
            profile.fbWork,
            matchItemHelper.totalPhotosCount(profile),
            profile.source,
            matchItemHelper.mutualInterestCount(profile),
            profile.userId.toString())
    }

    private fun logScreen(screen: EventScreen) {
        // Dislikes are expected only from HOME; any other screen is logged as an exception, but
        // the dislike has already gone through.
        if (screen != EventScreen.HOME) {
            CrashReporter.report(IllegalArgumentException("Dislike user from screen: ${screen.name}"))
        }
    }
}
