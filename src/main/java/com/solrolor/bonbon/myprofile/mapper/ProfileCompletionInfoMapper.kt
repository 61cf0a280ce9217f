/*
 * Turns the fill types that the completion manager reports for a profile into the progress items
 * shown on screen, dropping voice taglines along the way.
 */
package com.solrolor.bonbon.myprofile.mapper

import com.solrolor.bonbon.data.managers.FillType
import com.solrolor.bonbon.data.managers.ProfileCompletionManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.views.ProfileProgressInfo

class ProfileCompletionInfoMapper(
    private val profileCompletionManager: ProfileCompletionManager
) {

    fun map(solrolorProfile: SolrolorProfile): List<ProfileProgressInfo> {
        val completion = profileCompletionManager.getCompletion(solrolorProfile)

        // Voice taglines are removed before mapping, so they never reach the else branch; any
        // other unmapped type throws IllegalArgumentException and no list is returned.
        return completion.filter { it != FillType.VoiceTagline }.map { fillType ->
            when (fillType) {
                FillType.Tagline -> ProfileProgressInfo.ABOUT
                FillType.Photos -> ProfileProgressInfo.MIN_4_PHOTO
                FillType.Height -> ProfileProgressInfo.HEIGHT
                else -> throw IllegalArgumentException("${fillType.name} is not supported in ${ProfileCompletionInfoMapper::class.java.canonicalName}")
            }
        }
    }

}
