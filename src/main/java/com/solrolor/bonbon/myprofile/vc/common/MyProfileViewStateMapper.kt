/*
 * Turns a profile, talent goals and progress, the premium flag and the current tagline input into
 * the single MyProfile.ViewState the screen renders. map is the only public entry point. It
 * computes the time, the tagline and the multiple-photo flag once and reuses them, then fills the
 * positional ViewState constructor through small private mappers. Visibility flags come from
 * TalentHelper's talent check and the premium flag, while the text comes from the location, time
 * and text helpers. The mapper keeps no mutable state, so its output depends only on its arguments
 * and on what the injected helpers return.
 */
package com.solrolor.bonbon.myprofile.vc.common

import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.ProfileTimeHelper
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.talent.TalentGoals
import com.solrolor.talent.TalentHelper
import com.solrolor.talent.TalentProgress

/**
 * Holds only injected helpers and no mutable fields, so one instance can serve every emission from
 * the reducer.
 */
class MyProfileViewStateMapper(
    private val myProfileTextProvider: MyProfileTextProvider,
    private val profileLocationHelper: ProfileLocationHelper,
    private val profileTimeHelper: ProfileTimeHelper,
    private val talentHelper: TalentHelper
) {

    /**
     * Arguments are passed to ViewState by position, so swapping two entries of the same type,
     * such as two photo URLs or two Boolean flags, would compile but show the wrong data.
     */
    fun map(
        solrolorProfile: SolrolorProfile,
        talentGoals: TalentGoals,
        talentProgress: TalentProgress,
        isPremium: Boolean,
        taglineInput: String
    ): MyProfile.ViewState {
        // Computed once because its icon and its text fill two separate ViewState slots.
        val time = mapTime(solrolorProfile)
        // Resolved first so the remaining-character count is derived from the same text that is
        // shown.
        val tagline = mapTagline(solrolorProfile, taglineInput)
        // Computed once and passed to all four photo and delete-flag pairs, so every slot uses the
        // same decision.
        val showMultiplePhotos = mapShowMultiplePhotos(solrolorProfile)
        return MyProfile.ViewState(
            mapAvatar(solrolorProfile),
            showMultiplePhotos,
            mapPhotoIndex(1, solrolorProfile, showMultiplePhotos),
            mapShowDeletePhotoIndex(1, solrolorProfile, showMultiplePhotos),
            mapPhotoIndex(2, solrolorProfile, showMultiplePhotos),
            mapShowDeletePhotoIndex(2, solrolorProfile, showMultiplePhotos),
            mapPhotoIndex(3, solrolorProfile, showMultiplePhotos),
            mapShowDeletePhotoIndex(3, solrolorProfile, showMultiplePhotos),
            mapPhotoIndex(4, solrolorProfile, showMultiplePhotos),
            mapShowDeletePhotoIndex(4, solrolorProfile, showMultiplePhotos),
            mapName(solrolorProfile),
            mapLocation(solrolorProfile),
            mapShowEditLocation(solrolorProfile, isPremium),
            time.icon,
            time.text,
            tagline,
            mapTaglineCharRemaining(tagline),
            mapShowTagline(solrolorProfile),
            mapBannerSecondary(),
            mapShowPremiumBanner(solrolorProfile),
            mapShowTalentBanner(solrolorProfile),
            mapTalentGoal(talentGoals),
            mapTalentMonthly(talentProgress),
            mapTalentDaily(talentProgress)
        )
    }

    private fun mapAvatar(solrolorProfile: SolrolorProfile): String {
        return solrolorProfile.avatar
    }

    /**
     * Returns false for every profile, so every photo slot below comes out as "" and every delete
     * flag as false.
     */
    private fun mapShowMultiplePhotos(solrolorProfile: SolrolorProfile): Boolean {
        return false
    }

    private fun mapPhotoIndex(
        index: Int,
        solrolorProfile: SolrolorProfile,
        showMultiplePhotos: Boolean
    ): String {
        // index is 1-based, so slot 3 reads photos[2]. With photosCount 2, the check 2 >= 3 fails
        // and the slot gets "" instead of reading past the list.
        return if (showMultiplePhotos && solrolorProfile.photosCount >= index) {
            solrolorProfile.photos[index - 1].url
        } else {
            ""
        }
    }

    private fun mapShowDeletePhotoIndex(
        index: Int,
        solrolorProfile: SolrolorProfile,
        showMultiplePhotos: Boolean
    ): Boolean {
        // Uses the same condition as mapPhotoIndex, so a delete flag is true exactly for the slots
        // that receive a URL.
        return showMultiplePhotos && solrolorProfile.photosCount >= index
    }

    private fun mapName(solrolorProfile: SolrolorProfile): String {
        return solrolorProfile.firstName
    }

    private fun mapLocation(solrolorProfile: SolrolorProfile): String {
        return profileLocationHelper.getLocation(solrolorProfile.countryCode)
    }

    private fun mapShowEditLocation(solrolorProfile: SolrolorProfile, isPremium: Boolean): Boolean {
        // Talent users and premium subscribers get true, and anyone else gets false.
        return talentHelper.isTalent(solrolorProfile) || isPremium
    }

    private fun mapTime(solrolorProfile: SolrolorProfile): ProfileTimeHelper.Time {
        return profileTimeHelper.getTime(solrolorProfile.countryCode)
    }

    // While the input still holds its start value, the saved profile tagline is shown instead
    private fun mapTagline(solrolorProfile: SolrolorProfile, taglineInput: String): String {
        // A profile with no saved tagline contributes "", so while the input holds its start value
        // the shown tagline is empty.
        val profileTagline = solrolorProfile.tagline ?: ""
        return if (taglineInput == MyProfile.TAGLINE_START_VALUE) profileTagline else taglineInput
    }

    private fun mapTaglineCharRemaining(tagline: String): String {
        // Gives MAX_TAGLINE_COUNT minus the shown length, as text. The value goes negative when
        // the tagline is longer than the maximum.
        return (MyProfile.MAX_TAGLINE_COUNT - tagline.length).toString()
    }

    private fun mapShowTagline(solrolorProfile: SolrolorProfile): Boolean {
        return talentHelper.isTalent(solrolorProfile)
    }

    private fun mapBannerSecondary(): String {
        return myProfileTextProvider.bannerSecondary(MyProfile.MONTHLY_POINTS)
    }

    /**
     * Uses the helper's separate isNotTalent check, the counterpart of the isTalent check that
     * drives the talent banner.
     */
    private fun mapShowPremiumBanner(solrolorProfile: SolrolorProfile): Boolean {
        return talentHelper.isNotTalent(solrolorProfile)
    }

    private fun mapShowTalentBanner(solrolorProfile: SolrolorProfile): Boolean {
        return talentHelper.isTalent(solrolorProfile)
    }

    private fun mapTalentGoal(talentGoals: TalentGoals): String {
        // Counts are rendered as plain decimal strings. The empty defaults emitted by the reducer
        // reach these mappers before real talent data arrives.
        return talentGoals.monthlyCalls.toString()
    }

    private fun mapTalentMonthly(talentProgress: TalentProgress): String {
        return talentProgress.monthly.calls.toString()
    }

    private fun mapTalentDaily(talentProgress: TalentProgress): String {
        return talentProgress.daily.calls.toString()
    }
}
