/*
 * Turns a tab and a gender into a pager position with Tab.getPosition and moves the main
 * fragment's ViewPager there. A position the gender does not have, or one at or past the adapter's
 * page count, is ignored.
 */
package com.solrolor.bonbon.main.common

import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.main.Main
import com.solrolor.bonbon.main.ui.MainFragment

/**
 * Moves the tab pager of the main fragment; screens outside the shell are opened by the tabs
 * themselves through the activity's Navigation.
 */
class MainNavigator(
    private val mainFragment: MainFragment
) {
    /**
     * Shows the page of the tab for the given gender, without the swipe animation (the pager does
     * not scroll by touch either). A tab the gender does not have (Stars for a female user) or a
     * fragment whose view is gone leaves the pager as it is.
     */
    fun navigateToTab(tab: Main.Tab, gender: SolrolorProfile.Gender?) {
        val position = tab.getPosition(gender)
        // The null view check comes before mainFragment.view() reads the binding.
        if (position < 0 || mainFragment.view == null) return

        val viewPager = mainFragment.view().viewPager
        // With no adapter the count is 0, so no page is set; for example HISTORY for FEMALE is
        // position 3 of the 4 female pages.
        val count = viewPager.adapter?.count ?: 0
        // The page already shown is not set again.
        if (position < count && viewPager.currentItem != position) {
            viewPager.setCurrentItem(position, false)
        }
    }
}
