/*
 * Decides whether a profile-fill prompt is due at a given swipe count, and which one. Remote
 * config supplies the on/off switch and the schedule, and a private preferences file records
 * prompts already shown. nextFill records nothing itself, so callers report a displayed prompt
 * through fillShowed.
 */
package com.solrolor.bonbon.data.managers

import android.content.Context

class ProfileFillManager(private val configManager: ConfigManager,
                         private val profileManager: ProfileManager,
                         private val context: Context) {

    private val PreferencesFile = "profile_fill"

    private val preferences by lazy {
        context.getSharedPreferences(PreferencesFile, Context.MODE_PRIVATE)
    }

    private val enableProfileFill by lazy {
        configManager.enableProfileFill
    }

    private val enableVocieTagline by lazy {
        configManager.enableVoiceTagline
    }

    fun shouldShowFill(swipeCount: Int): FillType? {

        if (!enableProfileFill) return null

        // An empty configured schedule falls back to a built-in one: swipe 112 matches
        // "42,112,182", while 113 returns null. Entries must be plain integers, since toInt throws
        // on anything else, such as " 42".
        val profileFillSwipeCount = if (configManager.profileFillSwipeCount.isNotEmpty()) configManager.profileFillSwipeCount else
            if (enableVocieTagline) "42,112,182,252" else "42,112,182"

        if (profileFillSwipeCount.isNotEmpty()) {

            val profileFill = profileFillSwipeCount.split(",").map { it.toInt() }

            if (profileFill.contains(swipeCount)) {

                return nextFill()
            }
        }
        return null
    }

    private fun nextFill(): FillType? {

        // Checks run in the priority order Height, VoiceTagline, Tagline, Photos, and the first
        // item that is missing and not yet shown wins.
        val profile = profileManager.solrolorProfile ?: return null

        if (profile.height <= 0 && shouldShow(FillType.Height)) return FillType.Height

        if (enableVocieTagline && !profileManager.hasVoiceTagline() && shouldShow(FillType.VoiceTagline)) return FillType.VoiceTagline

        if ((profile.tagline == null || profile.tagline.length <= 0) && shouldShow(FillType.Tagline)) return FillType.Tagline

        if (profile.photosCount < 4 && shouldShow(FillType.Photos)) return FillType.Photos

        return null
    }

    fun fillShowed(type: FillType) = preferences.edit().putBoolean(type.name, true).apply()

    private fun alreadyShown(type: FillType) = preferences.getBoolean(type.name, false)

    private fun shouldShow(fillType: FillType) = !alreadyShown(fillType)

}
