/*
 * Groups the types the main video chat screen uses; the private constructor prevents creating the
 * holder itself.
 */
package com.solrolor.bonbon.videochat.main

import com.solrolor.bonbon.videochat.model.VideoChatPreference

class Main private constructor() {

    object Params

    object ViewState

    /**
     * Each selection pairs the chosen value with whether changing it is allowed.
     */
    sealed class Interaction {
        data class RegionPreferenceSelected(
            val region: VideoChatPreference.Region,
            val canChangeRegion: Boolean
        ) : Interaction()

        data class GenderPreferenceSelected(
            val gender: VideoChatPreference.Gender,
            val canChangeGender: Boolean
        ) : Interaction()
    }

}
