/*
 * Turns store navigation requests into calls on the hosting activity's Navigation or into the
 * go-premium dialog.
 */
package com.solrolor.bonbon.store.vc.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.purchase.GoPremiumDialog
import com.solrolor.bonbon.store.vc.ui.StoreFragment

class StoreNavigator(private val storeFragment: StoreFragment) {

    private fun navigation(): Navigation {
        // The fragment must be attached to an activity that implements NavigationProvider, or this
        // cast throws.
        return (storeFragment.activity as NavigationProvider).providesNavigation()
    }

    fun goBack() = navigation().goBack()

    fun navigateToGoPremium() {
        GoPremiumDialog.show(storeFragment.parentFragmentManager)
    }
}
