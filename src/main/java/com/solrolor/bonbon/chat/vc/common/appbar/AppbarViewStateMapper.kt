/*
 * Builds the app bar view state from a contact profile and an online flag. When the profile has a
 * country code, it is turned into a local time once, and that time is shared by the icon and text
 * fields. Profile id 1 is shown as online and has both its time and its report button hidden.
 */
package com.solrolor.bonbon.chat.vc.common.appbar

import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.common.ProfileTimeHelper

class AppbarViewStateMapper(
    private val profileTimeHelper: ProfileTimeHelper
) {

    fun map(profile: Chat.Profile, isOnLine: Boolean): Chat.ViewState.Appbar {
        val time = mapTime(profile)
        return Chat.ViewState.Appbar(
            avatar = mapAvatar(profile),
            online = mapOnline(profile, isOnLine),
            name = mapName(profile),
            showTime = mapShowtime(profile),
            timeIcon = mapTimeIcon(time),
            timeText = mapTimeText(time),
            showReport = mapShowReport(profile)
        )
    }

    /**
     * A null country code skips the helper and yields null, which later maps to icon 0 and empty
     * text.
     */
    private fun mapTime(profile: Chat.Profile) = profile.countryCode
        ?.let { profileTimeHelper.getTime(it) }

    private fun mapAvatar(profile: Chat.Profile) = profile.avatar

    // the profile with id 1 is always shown as online
    private fun mapOnline(profile: Chat.Profile, isOnLine: Boolean) = profile.id.toLong() == 1L || isOnLine

    private fun mapName(profile: Chat.Profile) = profile.name

    /**
     * Profile id 1 hides the time, and mapShowReport hides the report button by the same rule.
     */
    private fun mapShowtime(profile: Chat.Profile) = profile.id.toLong() != 1L

    private fun mapTimeIcon(time: ProfileTimeHelper.Time?) = time?.icon ?: 0

    private fun mapTimeText(time: ProfileTimeHelper.Time?) = time?.text ?: ""

    private fun mapShowReport(profile: Chat.Profile) = profile.id.toLong() != 1L
}
