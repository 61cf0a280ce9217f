/*
 * Holds the state and event types for a profile screen, plus a few constants. ViewState is a plain
 * class with hand-written equals, hashCode and toString that cover all 24 of its fields, so two
 * states with the same values compare equal and hash alike. Interaction is a closed set of events,
 * either singleton objects or small data classes carrying a position or a tagline string. The only
 * shared state is the constant values, set once when MyProfile is first initialized.
 */
package com.solrolor.bonbon.myprofile.vc

import com.solrolor.bonbon.BonBonConstant

object MyProfile {
    /**
     * Declared with val rather than const val, so Java callers read it through a getter on
     * MyProfile.INSTANCE rather than as an inlined compile-time constant.
     */
    val MAX_TAGLINE_COUNT: Int = 100
    val TAGLINE_START_VALUE: String = "#START#"

    /**
     * Has no members, so it carries no values.
     */
    object Params

    /**
     * Every field is non-null; taglineCharRemaining is kept as a String, while timeIcon is the
     * only Int.
     */
    class ViewState(
        // avatar
        val avatar: String,

        // photos
        val showMultiplePhotos: Boolean,
        val firstPhoto: String,
        val showDeleteFirstPhoto: Boolean,
        val secondPhoto: String,
        val showDeleteSecondPhoto: Boolean,
        val thirdPhoto: String,
        val showDeleteThirdPhoto: Boolean,
        val fourthPhoto: String,
        val showDeleteFourthPhoto: Boolean,

        // name
        val name: String,

        // location
        val location: String,
        val showEditLocation: Boolean,

        // time string
        val timeIcon: Int,
        val timeText: String,

        // tagline
        val tagline: String,
        val taglineCharRemaining: String,
        val showTagline: Boolean,

        // talent
        val bannerSecondary: String,
        val showPremiumBanner: Boolean,
        val showTalentBanner: Boolean,
        val talentGoal: String,
        val talentMonthly: String,
        val talentDaily: String
    ) {

        /**
         * The identity check returns early for the same instance. The javaClass comparison rejects
         * null and any other type, since ViewState is final by Kotlin default. Fields are then
         * compared in declaration order, and the first mismatch returns false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ViewState

            if (avatar != other.avatar) return false
            if (showMultiplePhotos != other.showMultiplePhotos) return false
            if (firstPhoto != other.firstPhoto) return false
            if (showDeleteFirstPhoto != other.showDeleteFirstPhoto) return false
            if (secondPhoto != other.secondPhoto) return false
            if (showDeleteSecondPhoto != other.showDeleteSecondPhoto) return false
            if (thirdPhoto != other.thirdPhoto) return false
            if (showDeleteThirdPhoto != other.showDeleteThirdPhoto) return false
            if (fourthPhoto != other.fourthPhoto) return false
            if (showDeleteFourthPhoto != other.showDeleteFourthPhoto) return false
            if (name != other.name) return false
            if (location != other.location) return false
            if (showEditLocation != other.showEditLocation) return false
            if (timeIcon != other.timeIcon) return false
            if (timeText != other.timeText) return false
            if (tagline != other.tagline) return false
            if (taglineCharRemaining != other.taglineCharRemaining) return false
            if (showTagline != other.showTagline) return false
            if (bannerSecondary != other.bannerSecondary) return false
            if (showPremiumBanner != other.showPremiumBanner) return false
            if (showTalentBanner != other.showTalentBanner) return false
            if (talentGoal != other.talentGoal) return false
            if (talentMonthly != other.talentMonthly) return false
            if (talentDaily != other.talentDaily) return false

            return true
        }

        /**
         * Folds the fields in the same order as equals, so states that are equal always produce
         * the same hash. For example, if the running result is r and showMultiplePhotos is true,
         * the next value is 31 * r + 1. Products that overflow wrap around, as Int arithmetic
         * does, and no exception is thrown.
         */
        override fun hashCode(): Int {
            // booleans contribute 1 or 0
            var result = avatar.hashCode()
            result = 31 * result + (if (showMultiplePhotos) 1 else 0)
            result = 31 * result + firstPhoto.hashCode()
            result = 31 * result + (if (showDeleteFirstPhoto) 1 else 0)
            result = 31 * result + secondPhoto.hashCode()
            result = 31 * result + (if (showDeleteSecondPhoto) 1 else 0)
            result = 31 * result + thirdPhoto.hashCode()
            result = 31 * result + (if (showDeleteThirdPhoto) 1 else 0)
            result = 31 * result + fourthPhoto.hashCode()
            result = 31 * result + (if (showDeleteFourthPhoto) 1 else 0)
            result = 31 * result + name.hashCode()
            result = 31 * result + location.hashCode()
            result = 31 * result + (if (showEditLocation) 1 else 0)
            // The Int value itself is added, without calling hashCode on it.
            result = 31 * result + timeIcon
            result = 31 * result + timeText.hashCode()
            result = 31 * result + tagline.hashCode()
            result = 31 * result + taglineCharRemaining.hashCode()
            result = 31 * result + (if (showTagline) 1 else 0)
            result = 31 * result + bannerSecondary.hashCode()
            result = 31 * result + (if (showPremiumBanner) 1 else 0)
            result = 31 * result + (if (showTalentBanner) 1 else 0)
            result = 31 * result + talentGoal.hashCode()
            result = 31 * result + talentMonthly.hashCode()
            result = 31 * result + talentDaily.hashCode()
            return result
        }

        /**
         * Prints every field in declaration order, including the photo strings and the tagline in
         * full.
         */
        override fun toString(): String {
            return "ViewState(avatar=$avatar, showMultiplePhotos=$showMultiplePhotos, firstPhoto=$firstPhoto, showDeleteFirstPhoto=$showDeleteFirstPhoto, secondPhoto=$secondPhoto, showDeleteSecondPhoto=$showDeleteSecondPhoto, thirdPhoto=$thirdPhoto, showDeleteThirdPhoto=$showDeleteThirdPhoto, fourthPhoto=$fourthPhoto, showDeleteFourthPhoto=$showDeleteFourthPhoto, name=$name, location=$location, showEditLocation=$showEditLocation, timeIcon=$timeIcon, timeText=$timeText, tagline=$tagline, taglineCharRemaining=$taglineCharRemaining, showTagline=$showTagline, bannerSecondary=$bannerSecondary, showPremiumBanner=$showPremiumBanner, showTalentBanner=$showTalentBanner, talentGoal=$talentGoal, talentMonthly=$talentMonthly, talentDaily=$talentDaily)"
        }
    }

    /**
     * Because the class is sealed, a when over an Interaction can cover every subtype without an
     * else branch.
     */
    sealed class Interaction {
        object BackClick : Interaction()

        // change photo
        object ChangePhotoClick : Interaction()
        /**
         * Being a data class, two clicks at the same position compare equal.
         */
        data class PhotoClick(val position: Int) : Interaction()
        /**
         * Even though position is private, as a constructor property it still takes part in the
         * generated equals, hashCode and toString.
         */
        data class RemovePhotoClick(private val position: Int) : Interaction()

        // change name
        object ChangeNameClick : Interaction()

        // change tagline
        data class TaglineEdited(val tagline: String) : Interaction()
        /**
         * Has the same shape as TaglineEdited but is a separate type, so a when expression tells
         * the two apart by class, not by the tagline value.
         */
        data class TaglineChanged(val tagline: String) : Interaction()

        // Open premium page
        object PremiumBannerClick : Interaction()

        // Open Talent Rewards page
        object TalentBannerClick : Interaction()

        // Open Location page
        object ChangeLocationClick : Interaction()
    }

    /**
     * Read once from BonBonConstant when MyProfile initializes, and its type is inferred from that
     * constant.
     */
    val MONTHLY_POINTS = BonBonConstant.MONTHLY_POINTS
}
