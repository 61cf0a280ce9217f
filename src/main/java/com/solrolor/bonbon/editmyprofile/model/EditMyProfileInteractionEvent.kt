/*
 * Lists the user actions on the edit-profile screen as a sealed hierarchy, so a when over it can
 * be exhaustive. Clicks and cancels are argument-free objects. Data classes carry the new height,
 * birthday, gender direction, selected profile infos or tagline text.
 */
package com.solrolor.bonbon.editmyprofile.model

import com.solrolor.profileinfolabel.ProfileInfo

sealed class EditMyProfileInteractionEvent {
    object NameClick : EditMyProfileInteractionEvent()
    object GenderClick : EditMyProfileInteractionEvent()
    object AgeClick : EditMyProfileInteractionEvent()
    object HeightClick : EditMyProfileInteractionEvent()

    data class OnHeightChanged(val height: Int) : EditMyProfileInteractionEvent()
    data class OnBirthdayChanged(val birthday: Long) : EditMyProfileInteractionEvent()
    object OnBirthdayChangedCancel : EditMyProfileInteractionEvent()
    data class OnGenderChanged(val toMale: Boolean) : EditMyProfileInteractionEvent()
    object OnGenderChangedCancel : EditMyProfileInteractionEvent()
    data class ProfileInfoClick(val type: ProfileInfo.Type) : EditMyProfileInteractionEvent()
    /**
     * Data-class equality compares an array property by reference, so two events holding arrays
     * with equal contents are not equal.
     */
    data class OnProfileInfoSelected(val profileInfos: Array<ProfileInfoModel>) : EditMyProfileInteractionEvent()
    data class OnTaglineTextChanged(val text: String) : EditMyProfileInteractionEvent()

    data class TaglineChanged(val text: String) : EditMyProfileInteractionEvent()
}
