/*
 * Builds the whole ViewState for the people screen from the user's own profile, both liked-profile
 * lists and the selected Screen. The header fields come straight from the profile, with location
 * resolved from its country code. The tab and visibility flags depend only on the screen and on
 * whether the matching list is empty. Both lists are always converted through PeopleItemMapper,
 * whichever tab is selected.
 */
package com.solrolor.bonbon.people.common

import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.like.LikeProfile
import com.solrolor.bonbon.likedby.LikedByProfile
import com.solrolor.bonbon.people.People.PeopleItem
import com.solrolor.bonbon.people.People.Screen
import com.solrolor.bonbon.people.People.ViewState

class PeopleViewStateMapper(
    private val profileLocationHelper: ProfileLocationHelper,
    private val peopleItemMapper: PeopleItemMapper
) {
    fun map(
        solrolorProfile: SolrolorProfile,
        whoLikesYouProfiles: List<LikedByProfile>,
        yourLikesProfiles: List<LikeProfile>,
        screen: Screen
    ): ViewState {
        // Example: screen WHO_LIKES_YOU with no liked-by profiles gives whoLikesYouTabSelected
        // true, showWhoLikesYou false and showWhoLikesYouEmpty true, while all three your-likes
        // flags are false.
        return ViewState(
            myAvatar = mapMyAvatar(solrolorProfile),
            myName = mapMyName(solrolorProfile),
            myLocation = mapMyLocation(solrolorProfile),
            whoLikesYouTabSelected = mapWhoLikesYouTabSelected(screen),
            showWhoLikesYou = mapShowWhoLikesYou(screen, whoLikesYouProfiles),
            showWhoLikesYouEmpty = mapShowWhoLikesYouEmpty(screen, whoLikesYouProfiles),
            yourLikesTabSelected = mapYourLikesTabSelected(screen),
            showYourLikes = mapShowYourLikes(screen, yourLikesProfiles),
            showYourLikesEmpty = mapShowYourLikesEmpty(screen, yourLikesProfiles),
            whoLikesYouProfile = mapWhoLikesYouProfile(whoLikesYouProfiles),
            yourLikesProfile = mapYourLikesProfile(yourLikesProfiles)
        )
    }

    private fun mapMyAvatar(solrolorProfile: SolrolorProfile): String {
        return solrolorProfile.avatar
    }

    private fun mapMyName(solrolorProfile: SolrolorProfile): String {
        return solrolorProfile.firstName
    }

    /**
     * Resolved through ProfileLocationHelper from the country code, in the same way as the
     * location on each list row.
     */
    private fun mapMyLocation(solrolorProfile: SolrolorProfile): String {
        return profileLocationHelper.getLocation(solrolorProfile.countryCode)
    }

    private fun mapWhoLikesYouTabSelected(screen: Screen): Boolean {
        return screen == Screen.WHO_LIKES_YOU
    }

    /**
     * For each tab, the list flag and the empty flag exclude each other. Both need the tab to be
     * selected, and isNotEmpty versus isEmpty decides which one holds.
     */
    private fun mapShowWhoLikesYou(screen: Screen, whoLikesYouProfiles: List<LikedByProfile>): Boolean {
        return screen == Screen.WHO_LIKES_YOU && whoLikesYouProfiles.isNotEmpty()
    }

    private fun mapShowWhoLikesYouEmpty(screen: Screen, whoLikesYouProfiles: List<LikedByProfile>): Boolean {
        return screen == Screen.WHO_LIKES_YOU && whoLikesYouProfiles.isEmpty()
    }

    /**
     * Mirrors mapWhoLikesYouTabSelected. For the two screens used here, exactly one tab flag is
     * true.
     */
    private fun mapYourLikesTabSelected(screen: Screen): Boolean {
        return screen == Screen.YOUR_LIKES
    }

    private fun mapShowYourLikes(screen: Screen, yourLikesProfiles: List<LikeProfile>): Boolean {
        return screen == Screen.YOUR_LIKES && yourLikesProfiles.isNotEmpty()
    }

    private fun mapShowYourLikesEmpty(screen: Screen, yourLikesProfiles: List<LikeProfile>): Boolean {
        return screen == Screen.YOUR_LIKES && yourLikesProfiles.isEmpty()
    }

    private fun mapWhoLikesYouProfile(profiles: List<LikedByProfile>): List<PeopleItem> {
        return peopleItemMapper.mapLikedByProfiles(profiles)
    }

    private fun mapYourLikesProfile(profiles: List<LikeProfile>): List<PeopleItem> {
        return peopleItemMapper.mapLikeProfiles(profiles)
    }
}
