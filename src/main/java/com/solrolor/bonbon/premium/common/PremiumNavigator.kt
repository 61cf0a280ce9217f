/*
 * Navigates the premium screen back through the host activity's navigation.
 */
package com.solrolor.bonbon.premium.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.premium.ui.PremiumFragment

class PremiumNavigator(private val premiumFragment: PremiumFragment) {

    private fun navigation(): Navigation {
        // Requires the fragment to be attached to an activity implementing NavigationProvider;
        // otherwise the cast throws.
        return (premiumFragment.activity as NavigationProvider).providesNavigation()
    }

    fun navigateBack() {
        navigation().goBack()
    }

}
