/*
 * Turns history-screen actions into calls on the Navigation object from the hosting activity,
 * passing along profile or user ids.
 */
package com.solrolor.bonbon.history.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.history.History
import com.solrolor.bonbon.history.ui.HistoryFragment
import com.solrolor.bonbon.profile.Profile
import com.solrolor.bonbon.reportuser.ReportUserLauncher

class HistoryNavigator(
        private val historyFragment: HistoryFragment,
        reportUserLauncher: ReportUserLauncher) {

    /**
     * This is looked up on every access and never stored. The fragment must be attached to an
     * activity that implements NavigationProvider, or the cast throws.
     */
    private val navigation: Navigation
        get() = (historyFragment.activity as NavigationProvider).providesNavigation()

    fun navigateToProfile(profile: History.Profile) {
        // Only the profile's id is passed on, tagged with the HISTORY profile type.
        navigation.openProfile(profile.id, Profile.ProfileType.HISTORY)
    }

    fun navigateToReportProfile(profileId: String) {
        navigation.showReportUser(profileId)
    }

    fun navigateToMore() {
        navigation.showMore()
    }

    fun navigateToSendAMessage(userId: String) {
        navigation.openChatSendAMessage(userId)
    }

    fun navigateToChat(userId: String) {
        navigation.openChat(userId)
    }
}
