/*
 * Turns profile-screen actions into navigation calls, each handed to the Navigation that the
 * profile fragment's hosting activity provides.
 */
package com.solrolor.bonbon.profile.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.profile.ui.ProfileFragment
import com.solrolor.bonbon.reportuser.ReportUserLauncher

class ProfileNavigator(
        private val profileFragment: ProfileFragment,
        reportUserLauncher: ReportUserLauncher
) {

    /**
     * This is read again on every access, so it always uses the fragment's current activity. The
     * cast throws if that activity is null or is not a NavigationProvider.
     */
    private val navigation: Navigation
        get() = (profileFragment.activity as NavigationProvider).providesNavigation()

    fun close() = navigation.goBack()

    fun navigateToReport(profileId: String) = navigation.showReportUser(profileId)

    fun navigateToSendAMessage(profileId: String) = navigation.openChatSendAMessage(profileId)

    fun navigateToChat(profileId: String) = navigation.openChat(profileId)

}
