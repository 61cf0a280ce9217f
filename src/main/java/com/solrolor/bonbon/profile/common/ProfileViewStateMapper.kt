/*
 * Builds the profile screen's ViewState from whichever of the four profile sources a ProfileItem
 * wraps. The history, like and liked-by branches each derive location and local time from the
 * profile's country code through the two helpers, and always enable report and send-message. The
 * contact branch instead disables both for the admin account. ProfileViewStateReducer calls map
 * once for each item the repository emits.
 */
package com.solrolor.bonbon.profile.common

import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.ProfileTimeHelper
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.history.HistoryProfile
import com.solrolor.bonbon.like.LikeProfile
import com.solrolor.bonbon.likedby.LikedByProfile
import com.solrolor.bonbon.profile.Profile.ProfileItem
import com.solrolor.bonbon.profile.Profile.ProfileItem.Contact
import com.solrolor.bonbon.profile.Profile.ProfileItem.History
import com.solrolor.bonbon.profile.Profile.ProfileItem.Like
import com.solrolor.bonbon.profile.Profile.ProfileItem.LikedBy
import com.solrolor.bonbon.profile.Profile.ViewState

class ProfileViewStateMapper(
        private val profileLocationHelper: ProfileLocationHelper,
        private val profileTimeHelper: ProfileTimeHelper
) {

    /**
     * This when is an expression with no else branch, so it compiles only while these four cases
     * cover every ProfileItem. Adding a new subtype forces a new branch here.
     */
    fun map(profile: ProfileItem): ViewState = when (profile) {
        is History -> mapHistoryProfile(profile.historyProfile)
        is Contact -> mapSolrolorContact(profile.contact)
        is Like -> mapLikeProfile(profile.likeProfile)
        is LikedBy -> mapLikedByProfile(profile.likedByProfile)
    }

    private fun mapLikedByProfile(likedByProfile: LikedByProfile): ViewState {
        // getTime is called once, and both the icon and the text come from that one result, so the
        // two always describe the same time.
        val time = profileTimeHelper.getTime(likedByProfile.countryCode)
        // The arguments are positional. Both trailing flags are true, so a liked-by profile always
        // shows the report and send-message controls.
        return ViewState(
                likedByProfile.avatar,
                likedByProfile.name,
                profileLocationHelper.getLocation(likedByProfile.countryCode),
                time.icon,
                time.text,
                true, true
        )
    }

    /**
     * This follows the same shape as the liked-by mapping: the country code drives both location
     * and time, and both flags are true.
     */
    private fun mapLikeProfile(likeProfile: LikeProfile): ViewState {
        val time = profileTimeHelper.getTime(likeProfile.countryCode)
        return ViewState(
                likeProfile.avatar,
                likeProfile.name,
                profileLocationHelper.getLocation(likeProfile.countryCode),
                time.icon,
                time.text,
                true, true
        )
    }

    /**
     * This uses the same mapping again for history entries, keyed on the history profile's country
     * code.
     */
    private fun mapHistoryProfile(historyProfile: HistoryProfile): ViewState {
        val time = profileTimeHelper.getTime(historyProfile.countryCode)
        return ViewState(
                historyProfile.avatar,
                historyProfile.name,
                profileLocationHelper.getLocation(historyProfile.countryCode),
                time.icon,
                time.text,
                true, true
        )
    }

    private fun mapSolrolorContact(solrolorContact: SolrolorContact): ViewState {
        // The admin check is computed once and negated for both trailing flags. The admin contact
        // therefore gets false, false and shows neither control, while every other contact gets
        // true, true.
        val isAdmin = isAdmin(solrolorContact)
        return ViewState(
                solrolorContact.avatar,
                solrolorContact.firstName,
                "TODO -> have to wait countryCode in ShortUserProfile",
                0,
                "${solrolorContact.matched} TODO",
                !isAdmin, !isAdmin

        )
    }

    // The admin account has user id 1
    private fun isAdmin(solrolorContact: SolrolorContact): Boolean = "${solrolorContact.userId}" == "${1}"

}
