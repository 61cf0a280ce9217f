package com.solrolor.bonbon.editmyprofile.model

import com.solrolor.profileinfolabel.ProfileInfo

/**
 * Every field has a default, so EditMyProfileViewState() is a valid blank state; the list is a
 * mutable instance created per construction, so copy() shares it between states.
 */
data class EditMyProfileViewState(
    val userId: String = "",
    val tagline: String = "",
    val showVoiceTagline: Boolean = true,
    val height: String = "",
    val name: String = "",
    val gender: String = "",
    val isGenderEnabled: Boolean = false,
    val age: String = "",
    val isAgeEnabled: Boolean = false,
    val isTaglineLimitEnabled: Boolean = false,
    val taglineCount: String = "",
    val taglineCountMax: Int = 0,
    val isTaglineCounterRed: Boolean = false,
    val profileInfoViewStates: MutableList<ProfileInfoViewState> = mutableListOf()
) {
    /**
     * One row of the profile info list; tag names the row's view, so it must be unique within the
     * list, and type is what a click on the row reports.
     */
    data class ProfileInfoViewState(
        val label: String = "",
        val text: String = "",
        val showArrow: Boolean = false,
        val hint: String = "",
        val tag: String = "",
        val type: ProfileInfo.Type
    )
}
