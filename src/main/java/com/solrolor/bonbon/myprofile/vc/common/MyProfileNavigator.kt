/*
 * Sends profile-screen navigation requests to the Navigation that the fragment's host activity
 * provides: going back, renaming, the talent overview and premium.
 */
package com.solrolor.bonbon.myprofile.vc.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment

class MyProfileNavigator(private val myProfileFragment: MyProfileFragment) {

    /**
     * Looks the Navigation up again on every call. The cast throws if the fragment has no activity
     * or if the activity is not a NavigationProvider.
     */
    private fun navigation(): Navigation {
        return (myProfileFragment.activity as NavigationProvider).providesNavigation()
    }

    fun navigateBack() {
        navigation().goBack()
    }

    fun navigateToChangeNickname() {
        navigation().openChangeName()
    }

    fun navigateToTalentOverview() {
        navigation().showTalent()
    }

    fun navigateToPremium() {
        navigation().showPremium()
    }
}
