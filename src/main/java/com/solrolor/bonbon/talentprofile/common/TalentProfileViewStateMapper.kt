/*
 * Builds the profile screen's ViewState from a Star. The two helpers turn the star's country into
 * a location and into a time icon with its text, and the other fields come straight from the star.
 * The time helper is called once per map, and both its icon and its text are reused from that
 * single result.
 */
package com.solrolor.bonbon.talentprofile.common

import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.ProfileTimeHelper
import com.solrolor.bonbon.stars.Star
import com.solrolor.bonbon.talentprofile.TalentProfile

class TalentProfileViewStateMapper constructor(
    private val profileLocationHelper: ProfileLocationHelper,
    private val profileTimeHelper: ProfileTimeHelper
) {
    fun map(star: Star): TalentProfile.ViewState {
        val timeInfo = profileTimeHelper.getTime(star.country)
        return TalentProfile.ViewState(
            photos = mapPhotos(star),
            showPhotosIndicator = mapShowPhotosIndicator(star),
            name = mapName(star),
            location = mapLocation(star),
            timeIcon = timeInfo.icon,
            timeText = timeInfo.text,
            tagline = mapTagline(star),
            showTagline = mapShowTagline(star)
        )
    }

    /**
     * Only the avatar is used, so the photo list always holds exactly one entry.
     */
    private fun mapPhotos(star: Star): List<String> {
        return listOf(star.avatar)
    }

    private fun mapName(star: Star): String = star.name
    private fun mapLocation(star: Star) = profileLocationHelper.getLocation(star.country)
    private fun mapTagline(star: Star) = star.tagline

    /**
     * An empty tagline gives false here, and the binder's render then makes the tagline view
     * invisible.
     */
    private fun mapShowTagline(star: Star): Boolean {
        return star.tagline.isNotEmpty()
    }

    @Suppress("UnusedPrivateMember")
    private fun mapShowPhotosIndicator(star: Star): Boolean {
        return false
    }
}
