/*
 * Routes the More screen's navigation requests: most go through the Navigation supplied by the
 * fragment's host activity, while login starts a new task and closes the current activity.
 */
package com.solrolor.bonbon.more.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.common.ActivityHelper
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.more.ui.MoreFragment

class MoreNavigator(private val moreFragment: MoreFragment,
                    private val activityHelper: ActivityHelper,
                    profileManager: ProfileManager) {

    private fun navigation(): Navigation {
        // The cast throws if the fragment is detached or its host activity is not a
        // NavigationProvider.
        return (moreFragment.activity as NavigationProvider).providesNavigation()
    }

    fun goBack() = navigation().goBack()

    fun navigateToStore() = navigation().showStore()

    fun navigateToFAQ() = navigation().showFAQ()

    fun navigateToAbout() = navigation().showAbout()

    fun navigateToLogin() {
        activityHelper.startLoginInNewTask(moreFragment)
        // Finishing the activity after starting login leaves no way back to this screen.
        moreFragment.requireActivity().finish()
    }
}
