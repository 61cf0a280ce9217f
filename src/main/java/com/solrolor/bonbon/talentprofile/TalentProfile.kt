/*
 * Types describing the talent profile screen: its input, its rendered state and the user actions
 * it emits.
 */
package com.solrolor.bonbon.talentprofile

import androidx.annotation.DrawableRes

object TalentProfile {

    /**
     * Input for the screen: the profile to show and its price.
     */
    data class Param(
        val profileId: String,
        val price: Int
    )

    data class ViewState(
        val photos: List<String>,
        val showPhotosIndicator: Boolean,
        val name: String,
        val location: String,
        @DrawableRes val timeIcon: Int,
        val timeText: String,
        val tagline: String,
        val showTagline: Boolean
    )

    /**
     * Sealed, so a when over these five actions can be exhaustive without an else branch.
     */
    sealed class Interaction {
        object CloseClick : Interaction()
        object PreviousPhotoClick : Interaction()
        object NextPhotoClick : Interaction()
        object SendMessageClick : Interaction()
        object VideoCallClick : Interaction()
    }

}
