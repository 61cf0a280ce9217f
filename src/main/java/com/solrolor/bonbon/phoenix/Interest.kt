/*
 * Groups the screen state and user actions for the interest profiles view under one namespace.
 * ViewState is either Empty or a list of Profiles, each tied to an InterestTab, and Interaction
 * lists the clicks and the swipe that the view emits.
 */
package com.solrolor.bonbon.phoenix

import androidx.annotation.DrawableRes
import com.solrolor.bonbon.phoenix.ui.profiles.InterestTab

class Interest {

    sealed class ViewState {

        data class Empty(val tab: InterestTab) : ViewState()

        data class Profiles(
            val profiles: List<Profile>,
            val hidden: Boolean,
            val tab: InterestTab
        ) : ViewState() {
            data class Profile(
                val url: String,
                val primaryText: String,
                val secondaryText: String,
                @DrawableRes val icon: Int,
                val hidden: Boolean
            )
        }
    }

    sealed class Interaction {
        object BoostMyProfileClick : Interaction()
        object SeeWhoIsInterestedInMeClick : Interaction()
        object SwipeMoreProfiles : Interaction()
        data class ProfileClick(val position: Int) : Interaction()
    }

    /**
     * Params has no fields.
     */
    object Params
}
