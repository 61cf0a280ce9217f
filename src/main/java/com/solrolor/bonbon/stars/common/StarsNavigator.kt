/*
 * Routes the stars screen's navigation requests to the Navigation supplied by the hosting
 * BonbonActivity.
 */
package com.solrolor.bonbon.stars.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.stars.ui.StarsFragment

class StarsNavigator(
    private val starsFragment: StarsFragment
) {

    /**
     * Resolved lazily on first use because requireActivity throws until the fragment is attached;
     * the cast fails if the host is not a BonbonActivity.
     */
    private val navigation: Navigation by lazy {
        (starsFragment.requireActivity() as BonbonActivity).providesNavigation()
    }

    fun navigateToMore() {
        navigation.showMore()
    }

    fun navigateToTalentQueue(id: String) {
        navigation.openTalentQueue(id)
    }

    fun navigateToProfile(id: String, price: Int) {
        navigation.openTalentProfile(id, price)
    }

}
