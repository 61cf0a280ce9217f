/*
 * Turns the current backend match, which may be null, into the main screen's view state, with an
 * empty-string fallback for each missing field.
 */
package com.solrolor.bonbon.videochat.vc.common.mainscreen

import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.videochat.model.VideoChat.BackendItem
import com.solrolor.bonbon.videochat.vc.VideoChat

class MainScreenViewStateMapper(
    private val profileLocationHelper: ProfileLocationHelper
) {

    /**
     * For a null match, avatar and name become "" and the location is whatever
     * ProfileLocationHelper returns for "".
     */
    fun map(match: BackendItem.Match?): VideoChat.ViewState.MainScreen {
        return VideoChat.ViewState.MainScreen(
            avatar = mapAvatar(match),
            name = mapName(match),
            location = mapLocation(match)
        )
    }

    private fun mapAvatar(match: BackendItem.Match?) = match?.avatar ?: ""

    private fun mapName(match: BackendItem.Match?) = match?.name ?: ""

    /**
     * The country is never shown raw; it always passes through getLocation, so the helper decides
     * what an absent country displays.
     */
    private fun mapLocation(match: BackendItem.Match?) = profileLocationHelper.getLocation(match?.country ?: "")

}
