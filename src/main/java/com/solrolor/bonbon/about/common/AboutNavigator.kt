/*
 * Turns about-screen actions into navigation. Going back and showing web pages go through the
 * hosting activity's Navigation, while login starts in a new task through ActivityHelper.
 */
package com.solrolor.bonbon.about.common

import com.solrolor.bonbon.about.ui.AboutFragment
import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.common.ActivityHelper

class AboutNavigator(private val aboutFragment: AboutFragment,
                     private val activityHelper: ActivityHelper) {

    /**
     * Looked up on every access, so it throws if the fragment has no activity yet or the activity
     * is not a NavigationProvider.
     */
    private val navigation: Navigation
        get() {
            return (aboutFragment.activity as NavigationProvider).providesNavigation()
        }

    fun goBack() {
        navigation.goBack()
    }

    fun navigateToWeb(url: String, title: String) {
        navigation.showWeb(url, title)
    }

    fun navigateToLogin() {
        activityHelper.startLoginInNewTask(aboutFragment)
    }
}
