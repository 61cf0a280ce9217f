/*
 * Turns a list of mixed entries, user actions or short profiles, into the Profiles view state.
 * Each entry goes through the same per-field mappers, which branch on its runtime type to pick an
 * avatar, a name-and-age text, a label from InterestTextProvider and a drawable icon. Entries of
 * any other type fall back to empty texts and the viewed label and icon. The hidden flag is the
 * inverse of premium and is set both on the whole state and on each profile. The selected tab is
 * read from the repository each time map runs.
 */
package com.solrolor.bonbon.phoenix.profiles

import com.solrolor.bonbon.R
import com.solrolor.bonbon.phoenix.Interest
import com.solrolor.bonbon.phoenix.common.InterestTextProvider
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository
import com.solrolor.sdk.v2.ShortUserProfile
import com.solrolor.sdk.v2.UserAction
import com.solrolor.sdk.v2.UserActionType

class ProfilesViewStateMapper(private val interestTextProvider: InterestTextProvider, private val profileRepository: ProfilesRepository) {
    fun map(userActions: List<Any>, isPremium: Boolean): Interest.ViewState.Profiles {
        // Order is kept and an empty input gives an empty list; for example, two entries with
        // isPremium false give two profiles, each marked hidden.
        val profiles = userActions.map { userAction ->
            mapProfile(userAction, isPremium)
        }

        val hidden = mapHidden(isPremium)
        val selectedTab = profileRepository.selectedTab

        return Interest.ViewState.Profiles(profiles, hidden, selectedTab)
    }

    private fun mapProfile(data: Any, isPremium: Boolean): Interest.ViewState.Profiles.Profile {
        return Interest.ViewState.Profiles.Profile(
            url = mapAvatar(data),
            primaryText = mapPrimary(data),
            secondaryText = mapSecondary(data),
            icon = mapIcon(data),
            hidden = mapHidden(isPremium)
        )
    }

    /**
     * A null avatar and an unknown type both give an empty string, so url is never null.
     */
    private fun mapAvatar(data: Any): String {
        return when (data) {
            is UserAction -> data.profile.avatar ?: ""
            is ShortUserProfile -> data.avatar ?: ""
            else -> ""
        }
    }

    /**
     * For firstName Ana and age 30 the text reads "Ana, 30"; unknown types give an empty string.
     */
    private fun mapPrimary(data: Any): String {
        return when (data) {
            is UserAction -> data.profile.run {
                "$firstName, $age"
            }
            is ShortUserProfile -> data.run {
                "$firstName, $age"
            }
            else -> ""
        }
    }

    /**
     * A ShortUserProfile comes from the likes list and reads as a like; types not listed read as a
     * view.
     */
    private fun mapSecondary(data: Any): String {
        return when (data) {
            is UserAction -> {
                when (data.type) {
                    UserActionType.LIKE -> interestTextProvider.likesYou()
                    UserActionType.GIFT -> interestTextProvider.gaveYouGift()
                    UserActionType.GUESS -> interestTextProvider.guessedAboutYou()
                    UserActionType.IMAGE_RATE -> interestTextProvider.pickedYourPhoto()
                    else -> interestTextProvider.viewedYou()
                }
            }
            is ShortUserProfile -> interestTextProvider.likesYou()
            else -> interestTextProvider.viewedYou()
        }
    }

    private fun mapIcon(data: Any): Int {
        return when (data) {
            is UserAction -> {
                // These branches match mapSecondary case by case, so each label gets its own icon;
                // a new action type needs both mappers updated.
                when (data.type) {
                    UserActionType.LIKE -> R.drawable.ic_icon_interest_heart
                    UserActionType.GIFT -> R.drawable.ic_icon_interest_send_request
                    UserActionType.GUESS -> R.drawable.ic_icon_interest_guess
                    UserActionType.IMAGE_RATE -> R.drawable.ic_icon_interest_camera
                    else -> R.drawable.ic_icon_interest_view
                }
            }
            is ShortUserProfile -> R.drawable.ic_icon_interest_heart
            else -> R.drawable.ic_icon_interest_view
        }
    }

    /**
     * For example, isPremium true gives hidden false, so the content is shown.
     */
    private fun mapHidden(isPremium: Boolean): Boolean {
        return isPremium.not()
    }
}
