/*
 * Builds the queue screen's view state from a Star: avatar and name are copied as they are, and
 * the location text is derived from the star's country by ProfileLocationHelper.
 */
package com.solrolor.bonbon.talentqueue.common

import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.stars.Star
import com.solrolor.bonbon.talentqueue.TalentQueue

class TalentQueueViewStateMapper(
    private val profileLocationHelper: ProfileLocationHelper
) {

    /**
     * The constructor arguments are positional, so they must stay in avatar, name, location order.
     */
    fun map(star: Star): TalentQueue.ViewState =
        TalentQueue.ViewState(mapAvatar(star), mapName(star), mapLocation(star))

    private fun mapAvatar(star: Star): String = star.avatar

    private fun mapName(star: Star): String = star.name

    private fun mapLocation(star: Star): String = profileLocationHelper.getLocation(star.country)
}
