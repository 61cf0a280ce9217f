/*
 * Forwards people-screen navigation requests to the Navigation object supplied by the fragment's
 * host activity.
 */
package com.solrolor.bonbon.people.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.people.ui.PeopleFragment
import com.solrolor.bonbon.profile.Profile.ProfileType

class PeopleNavigator(
    private val peopleFragment: PeopleFragment
) {
    /**
     * Looked up again on every call instead of kept. requireActivity throws if the fragment is
     * detached, and the cast fails unless the activity implements NavigationProvider.
     */
    private fun navigation(): Navigation {
        return peopleFragment.requireActivity().run {
            (this as NavigationProvider).providesNavigation()
        }
    }

    fun navigateToMore() {
        navigation().showMore()
    }

    fun navigateToMyProfile() {
        navigation().openMyProfile()
    }

    fun navigateToProfile(profileId: String, type: ProfileType) {
        navigation().openProfile(profileId, type)
    }
}
