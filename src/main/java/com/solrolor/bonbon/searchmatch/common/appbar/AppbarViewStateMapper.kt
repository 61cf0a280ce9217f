/*
 * Turns the chosen region and gender enum values into the two display labels of an Appbar view
 * state.
 */
package com.solrolor.bonbon.searchmatch.common.appbar

import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import java.util.Locale

class AppbarViewStateMapper {

    fun map(region: VideoChatPreference.Region, gender: VideoChatPreference.Gender): SearchMatch.ViewState.Appbar =
        SearchMatch.ViewState.Appbar(mapRegion(region), mapGender(gender))

    /**
     * Lowercases the constant name using the device's default locale, then uppercases its first
     * letter, so a name like ABC_DEF becomes Abc_def; mapGender below works the same way.
     */
    private fun mapRegion(region: VideoChatPreference.Region): String =
        region.name.toLowerCase(Locale.getDefault()).capitalize()

    private fun mapGender(gender: VideoChatPreference.Gender): String =
        gender.name.toLowerCase(Locale.getDefault()).capitalize()
}
