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
     * Properties are private vars, reachable only through the getters below, yet equals, hashCode
     * and copy still use all six values.
     */
    data class ProfileInfoViewState(
        private var label: String? = null,
        private var text: String? = null,
        private var showArrow: Boolean = false,
        private var hint: String? = null,
        private var tag: String? = null,
        private var type: ProfileInfo.Type? = null
    ) {
        fun getLabel() = label
        fun getText() = text
        fun getShowArrow() = showArrow
        fun getHint() = hint
        fun getTag() = tag
        fun getType() = type
    }
}
