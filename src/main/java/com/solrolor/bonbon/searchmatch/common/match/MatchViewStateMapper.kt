/*
 * Converts a Match screen into its view state. Avatar and name are passed through unchanged from
 * the backend match, while the location text comes from the match's country through the profile
 * location helper.
 */
package com.solrolor.bonbon.searchmatch.common.match

import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.SearchMatch.ViewState
import com.solrolor.bonbon.videochat.model.VideoChat

class MatchViewStateMapper(
    private val profileLocationHelper: ProfileLocationHelper
) {

    fun map(screen: SearchMatch.Screen.Match): ViewState.Match = ViewState.Match(
        mapAvatar(screen.match),
        mapName(screen.match),
        mapLocation(screen.match)
    )

    private fun mapAvatar(match: VideoChat.BackendItem.Match): String = match.avatar

    private fun mapName(match: VideoChat.BackendItem.Match): String = match.name

    private fun mapLocation(match: VideoChat.BackendItem.Match): String = profileLocationHelper.getLocation(match.country)
}
