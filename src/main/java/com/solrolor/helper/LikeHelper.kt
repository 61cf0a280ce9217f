/*
 * Handles a like of a match profile: likeUser on the match list manager first, then a like metrics
 * event assembled from profile fields and MatchItemHelper values, then a non-fatal crash report if
 * the screen is not HOME.
 */
package com.solrolor.helper

import com.solrolor.bonbon.crash.CrashReporter
import com.solrolor.bonbon.data.managers.MatchListManager
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen

class LikeHelper(
    private val matchListManager: MatchListManager,
    private val metricsReporter: MetricsReporter,
    private val matchItemHelper: MatchItemHelper
) {
    fun like(profile: MatchItem, currentScreen: EventScreen) {
        performLike(profile)
        reportLike(profile, currentScreen.value)
        logScreen(currentScreen)
    }

    private fun performLike(profile: MatchItem) {
        matchListManager.likeUser(profile)
    }

    private fun reportLike(profile: MatchItem, screen: String) {
        // Arguments are positional and must follow reportLike's order; distance is converted to
        // Long and userId to a string.
        metricsReporter.reportLike(screen,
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
        // Likes are expected only from HOME; another screen is reported as a non-fatal exception
        // while the like still goes through.
        if (screen != EventScreen.HOME) {
            CrashReporter.report(IllegalArgumentException("Like user from screen: ${screen.name}"))
        }
    }
}
