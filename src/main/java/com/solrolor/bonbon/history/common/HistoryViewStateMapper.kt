/*
 * Converts stored history profiles into the screen's view state. An empty list yields Empty.
 * Otherwise each entry becomes a History.Profile with its id, avatar and name, a location looked
 * up from its country code, and a formatted time.
 */
package com.solrolor.bonbon.history.common

import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.history.History
import com.solrolor.bonbon.history.HistoryProfile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryViewStateMapper(private val profileLocationHelper: ProfileLocationHelper) {

    fun map(historyProfiles: List<HistoryProfile>): History.ViewState {
        return if (historyProfiles.isEmpty()) {
            History.ViewState.Empty
        } else {
            val profiles = historyProfiles.map { mapHistoryProfile(it) }
            History.ViewState.Profiles(profiles)
        }
    }

    private fun mapHistoryProfile(historyProfile: HistoryProfile): History.Profile {
        return History.Profile(
                id = historyProfile.userId,
                avatar = historyProfile.avatar,
                name = historyProfile.name,
                location = mapLocation(historyProfile),
                time = mapTime(historyProfile)
        )
    }

    private fun mapLocation(historyProfile: HistoryProfile) = profileLocationHelper.getLocation(historyProfile.countryCode)

    private fun mapTime(historyProfile: HistoryProfile): String {
        // Date reads the timestamp as epoch milliseconds. Because the device's default locale is
        // used, the resulting text varies with that locale.
        val sdfString = SimpleDateFormat(History.HISTORY_TIME_FORMAT, Locale.getDefault()).format(Date(historyProfile.timestamp))

        // This lower-cases the AM/PM markers, so a result of "3:05 PM" becomes "3:05 pm". Markers
        // written differently in other locales are left unchanged.
        return sdfString.replace("AM", "am").replace("PM", "pm")
    }
}
