/*
 * Describes one-shot commands sent back to the edit-profile view: dialogs for gender, birthday,
 * height and profile-info options, an add-more-info prompt, and a contact-us notice. Two
 * subclasses hand-write equals, hashCode and toString instead of being data classes.
 */
package com.solrolor.bonbon.editmyprofile.model

import com.solrolor.profileinfolabel.ProfileInfo
import java.util.Arrays

sealed class EditMyProfileUiEvent {
    class ShowChangeGenderDialog(toMale: Boolean) : EditMyProfileUiEvent() {
        var toMale = toMale
            private set

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                return other is ShowChangeGenderDialog && toMale == other.toMale
            }
            return true
        }

        /**
         * Maps true to 1 and false to 0, which stays consistent with equals because equals
         * compares only toMale.
         */
        override fun hashCode(): Int = if (toMale) 1 else 0

        override fun toString(): String = "ShowChangeGenderDialog(toMale=$toMale)"
    }

    data class ShowChangeBirthdayDialog(val birthday: Long) : EditMyProfileUiEvent()
    data class ShowChangeHeightDialog(val height: Int) : EditMyProfileUiEvent()

    /**
     * Properties have private setters, so values are set only through the constructor.
     */
    class ShowProfileInfoOptionDialog(
        title: String,
        subtitle: String,
        items: Array<ProfileInfoModel>,
        isMultiOptions: Boolean,
        maxMultipleOptions: Int
    ) : EditMyProfileUiEvent() {
        var title: String = title; private set
        var subtitle: String = subtitle; private set
        var items: Array<ProfileInfoModel> = items; private set
        var isMultiOptions = isMultiOptions; private set
        var maxMultipleOptions = maxMultipleOptions; private set

        /**
         * For arrays, == compares references, so two events are equal only when they share the
         * same items array.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                return other is ShowProfileInfoOptionDialog &&
                    title == other.title &&
                    subtitle == other.subtitle &&
                    items == other.items &&
                    isMultiOptions == other.isMultiOptions &&
                    maxMultipleOptions == other.maxMultipleOptions
            }
            return true
        }

        /**
         * Folds the fields left to right and multiplies by 31 after each one. For example, with
         * title and subtitle hashes of 0, empty items (Arrays.hashCode gives 1), isMultiOptions
         * true and a max of 3: 0, then 0, then 31, then (31+1)*31+3 = 995.
         */
        override fun hashCode(): Int {
            var result = (title?.hashCode() ?: 0) * 31
            result = (result + (subtitle?.hashCode() ?: 0)) * 31
            result = (result + Arrays.hashCode(items)) * 31
            return (result + (if (isMultiOptions) 1 else 0)) * 31 + maxMultipleOptions
        }

        /**
         * Uses Arrays.toString so the items are printed by content rather than by array identity.
         */
        override fun toString(): String =
            "ShowProfileInfoOptionDialog(title=$title, subtitle=$subtitle, items=" +
                Arrays.toString(items) + ", isMultiOptions=$isMultiOptions, maxMultipleOptions=" +
                maxMultipleOptions + ")"
    }

    /**
     * Asks to add more info of the given type, with the profile's current info labels.
     */
    data class ShowAddMoreInfoToProfileDialog(val infos: List<ProfileInfo>, val type: ProfileInfo.Type) : EditMyProfileUiEvent()

    object ContactUsToChangeInfo : EditMyProfileUiEvent()
}
