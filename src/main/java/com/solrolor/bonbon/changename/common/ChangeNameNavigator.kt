/*
 * Provides back navigation for the change-name screen by casting the fragment's hosting activity
 * to NavigationProvider and asking it for a Navigation on each call.
 */
package com.solrolor.bonbon.changename.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.changename.ui.ChangeNameFragment

class ChangeNameNavigator(private val changeNameFragment: ChangeNameFragment) {

    private fun navigation(): Navigation = (changeNameFragment.activity as NavigationProvider).providesNavigation()

    fun goBack() {
        navigation().goBack()
    }
}
