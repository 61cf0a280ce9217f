/*
 * Declares the camera setup screen's contract. Interaction lists the user actions the view sends
 * to the view model, and ViewState holds what the view renders. Gender and region each have a
 * Clicked and a Selected variant that carry the chosen value.
 */
package com.solrolor.bonbon.camerasetup

import com.solrolor.bonbon.videochat.model.VideoChatPreference

interface CameraSetup {

    /**
     * Sealed, so a when over these cases can be exhaustive. Object cases carry no data, and data
     * class cases carry a filter value.
     */
    sealed class Interaction {
        object PointsClick : Interaction()
        object MoreClick : Interaction()
        object PremiumClick : Interaction()
        object FilterClick : Interaction()
        object GenderClick : Interaction()
        data class GenderFilterClicked(val gender: VideoChatPreference.Gender) : Interaction()
        data class GenderFilterSelected(val gender: VideoChatPreference.Gender) : Interaction()

        object RegionClick : Interaction()
        data class RegionFilterClicked(val region: VideoChatPreference.Region) : Interaction()
        data class RegionFilterSelected(val region: VideoChatPreference.Region) : Interaction()

        object SwipeToStartClick : Interaction()
    }

    object Params

    /**
     * points is ready-made display text, and CameraSetupViewBinder.render maps each Boolean flag
     * to a view's visibility.
     */
    data class ViewState(
        val showBlankScreen: Boolean,
        val showProfileStream: Boolean,
        val points: String,
        val showUiFilters: Boolean
    )
}
