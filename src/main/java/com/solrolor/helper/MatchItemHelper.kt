/*
 * Derives counts and strings from a MatchItem for the like and dislike metrics, turning a missing
 * list or field into 0 or null.
 */
package com.solrolor.helper

import com.solrolor.bonbon.data.managers.model.MatchItem
import java.util.Locale

class MatchItemHelper {
    fun distinctGiftReceived(profile: MatchItem): Int {
		return profile.giftTransactions?.let {
				// Counts gift types, not gifts: transactions with gift IDs 3, 3 and 7 give 2.
				return@let it.distinctBy { it.giftId }.size
		} ?: 0
    }

    fun lastActiveTimeInHours(profile: MatchItem): String? {
        if (profile.lastActive > 0) {
            // Milliseconds since lastActive divided by 3,600,000; 5,400,000 ms ago formats as
            // "1.50", with a dot whatever the device locale.
            val lastActiveInHours = (System.currentTimeMillis() - profile.lastActive) / 3600000f
            return String.format(Locale.US, "%.2f", lastActiveInHours)
        } else {
            return null
        }
    }

    fun instagramPhotoCount(profile: MatchItem): Int {
        return profile.igModel?.photos?.size ?: 0
    }

    fun isFacebookVerified(profile: MatchItem): Int {
        // 1 - linked to Facebook; 0 - not linked to Facebook
        if (profile.socialId.isNullOrEmpty()) {
            return 0
        } else {
            return 1
        }
    }

    fun mutualInterestCount(profile: MatchItem): Int {
        return profile.fbLikes?.commonInterests?.size ?: 0
    }

    fun totalPhotosCount(profile: MatchItem): Int {
        var count = 0
        // The avatar counts as one photo in addition to the entries in "photos"
        if (!profile.avatar.isNullOrEmpty()) {
            count = 1
        }
        val photos = profile.photos
        photos?.let {
            count += it.size
        }

        // An avatar plus three photos gives 4; no avatar and null photos gives 0.
        return count
    }
}
