/*
 * Works out which profile items (photos, tagline, height) still need filling in, and skips any the
 * user has dismissed. Dismissals persist under each FillType name in a private preferences file,
 * so getCompletion reflects only earlier deleteCompletion calls.
 */
package com.solrolor.bonbon.data.managers

import android.content.Context

import com.solrolor.bonbon.data.managers.model.SolrolorProfile

class ProfileCompletionManager(private val profileManager: ProfileManager, val context: Context) {

    private val PreferencesFile = "profile_completion"

    private val preferences by lazy {
        context.getSharedPreferences(PreferencesFile, Context.MODE_PRIVATE)
    }

    fun getCompletion() = getCompletion(profileManager.solrolorProfile)

    /**
     * Returns the missing items in the fixed order Photos, Tagline, Height. Photos counts as
     * missing below three photos or with no avatar, and a tagline of only spaces or control
     * characters counts as empty, so "  " adds Tagline.
     */
    fun getCompletion(profile: SolrolorProfile): List<FillType> {
        val completion = mutableListOf<FillType>()
        if (profile.photos == null || profile.photos.size < 3 || profile.avatar == null) {
            if (preferences.getBoolean(FillType.Photos.name, false).not()) {
                completion.add(FillType.Photos)
            }
        }
        if (profile.tagline == null || profile.tagline.trim { it <= ' ' }.isEmpty()) {
            if (preferences.getBoolean(FillType.Tagline.name, false).not()) {
                completion.add(FillType.Tagline)
            }
        }
        if (profile.height == 0) {
            if (preferences.getBoolean(FillType.Height.name, false).not()) {
                completion.add(FillType.Height)
            }
        }
        return completion
    }

    /**
     * Marks the type as dismissed; nothing in this class clears the flag again.
     */
    fun deleteCompletion(type: FillType) {
        preferences.edit().putBoolean(type.name, true).apply()
    }
}
