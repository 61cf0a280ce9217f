/*
 * Routes the camera setup screen's navigation requests. The points and go-premium dialogs open on
 * the fragment's parent FragmentManager, and the other destinations go through the Navigation
 * supplied by the hosting activity.
 */
package com.solrolor.bonbon.camerasetup.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment
import com.solrolor.bonbon.purchase.GoPremiumDialog
import com.solrolor.bonbon.purchase.PurchasePointsDialog
import com.solrolor.bonbon.videochat.main.ui.VideoChatActivity

class CameraSetupNavigator(private val cameraSetupFragment: CameraSetupFragment) {

    /**
     * Looks up the host activity on every call, with no caching. It throws if the fragment has no
     * activity or the activity is not a NavigationProvider.
     */
    private fun navigation(): Navigation {
        return (cameraSetupFragment.activity as NavigationProvider).providesNavigation()
    }

    fun navigateToPoints() {
        // parentFragmentManager throws IllegalStateException when the fragment is not attached to
        // a FragmentManager.
        PurchasePointsDialog.show(cameraSetupFragment.parentFragmentManager)
    }

    fun navigateToPremium() {
        navigation().showPremium()
    }

    /**
     * Unlike navigateToPremium, this shows a dialog instead of asking Navigation for a screen.
     */
    fun navigateToGoPremium() {
        GoPremiumDialog.show(cameraSetupFragment.parentFragmentManager)
    }

    fun navigateToMore() {
        navigation().showMore()
    }

    /** In the older video chat (VideoChatActivity) the search opens through its MainNavigator. */
    fun navigateToStartCall() {
        (cameraSetupFragment.activity as? VideoChatActivity)?.mainNavigator?.navigateToSearchMatch()
            ?: navigation().showSearchMatch()
    }

    fun navigateToAllowAccess() {
        navigation().showRequestPermission()
    }

    fun navigateToRegionFilter() {
        navigation().showRegionFilter()
    }

    fun navigateToGenderFilter() {
        navigation().showGenderFilter()
    }

    fun navigateToFilters() {
    }
}
