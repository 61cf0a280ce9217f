/*
 * Routes the search-match screen elsewhere. Going back and opening video chat go through the
 * hosting activity's navigation, while the region and gender filters open as dialogs owned by the
 * fragment.
 */
package com.solrolor.bonbon.searchmatch.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment
import com.solrolor.bonbon.regionfilter.RegionFilterDialogFragment
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment

class SearchMatchNavigator(private val searchMatchFragment: SearchMatchFragment) {

    /**
     * Looks navigation up on each call, so the fragment must be attached to a BonbonActivity at
     * that moment or the cast throws.
     */
    private fun navigation(): Navigation {
        return (searchMatchFragment.activity as BonbonActivity).providesNavigation()
    }

    fun goBack() {
        navigation().goBack()
    }

    fun navigateToVideoChat(matchId: String) {
        navigation().showVideoChat(matchId)
    }

    fun navigateToRegionDialog() {
        RegionFilterDialogFragment
            .newInstance()
            .show(searchMatchFragment.childFragmentManager, RegionFilterDialogFragment.TAG)
    }

    fun navigateToGenderDialog() {
        GenderFilterDialogFragment
            .newInstance()
            .show(searchMatchFragment.childFragmentManager, GenderFilterDialogFragment.TAG)
    }
}
