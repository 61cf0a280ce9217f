/*
 * Turns the two kinds of liked profiles, those who liked the user and those the user liked, into
 * the single PeopleItem row model that both lists use. Each public method maps its list item by
 * item through a private per-profile mapper. That mapper fills location and time from the
 * profile's country code and tags the item with the Screen it belongs to.
 */
package com.solrolor.bonbon.people.common

import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.ProfileTimeHelper
import com.solrolor.bonbon.like.LikeProfile
import com.solrolor.bonbon.likedby.LikedByProfile
import com.solrolor.bonbon.people.People.PeopleItem
import com.solrolor.bonbon.people.People.Screen

class PeopleItemMapper(
    private val profileLocationHelper: ProfileLocationHelper,
    private val profileTimeHelper: ProfileTimeHelper
) {
    /**
     * The output keeps the input's order and size, and an empty list gives an empty list.
     */
    fun mapLikedByProfiles(profiles: List<LikedByProfile>): List<PeopleItem> {
        return profiles.map { mapLikedByProfile(it) }
    }

    fun mapLikeProfiles(profiles: List<LikeProfile>): List<PeopleItem> {
        return profiles.map { mapLikeProfile(it) }
    }

    private fun mapLikedByProfile(profile: LikedByProfile): PeopleItem {
        // Fetched once per profile so the icon and the text come from the same time result.
        val profileTime = profileTimeHelper.getTime(profile.countryCode)
        return PeopleItem(
            id = profile.userId,
            avatar = profile.avatar,
            name = profile.name,
            location = profileLocationHelper.getLocation(profile.countryCode),
            timeIcon = profileTime.icon,
            timeText = profileTime.text,
            screen = Screen.WHO_LIKES_YOU
        )
    }

    private fun mapLikeProfile(profile: LikeProfile): PeopleItem {
        val profileTime = profileTimeHelper.getTime(profile.countryCode)
        return PeopleItem(
            id = profile.userId,
            avatar = profile.avatar,
            name = profile.name,
            location = profileLocationHelper.getLocation(profile.countryCode),
            timeIcon = profileTime.icon,
            timeText = profileTime.text,
            screen = Screen.YOUR_LIKES
        )
    }
}
