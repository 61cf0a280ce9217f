/*
 * Supplies the main screen's pager with its fragments, choosing the set and order by profile
 * gender. Male profiles get five pages, starting with stars. Female profiles get four pages
 * without stars, so every later page sits one index lower. getItem builds a new fragment instance
 * each time it is called, and only the current page is resumed.
 */
package com.solrolor.bonbon.main.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment
import com.solrolor.bonbon.chats.ui.ChatsFragment
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.history.ui.HistoryFragment
import com.solrolor.bonbon.people.ui.PeopleFragment
import com.solrolor.bonbon.stars.ui.StarsFragment

class MainAdapter(fragment: MainFragment, private val gender: SolrolorProfile.Gender) : FragmentPagerAdapter(
    fragment.childFragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun getItem(position: Int): Fragment = when (gender) {
        SolrolorProfile.Gender.MALE -> getItemForMale(position)
        SolrolorProfile.Gender.FEMALE -> getItemForFemale(position)
    }

    /**
     * Each count must equal the number of positions its getItem helper handles; any index past
     * that throws.
     */
    override fun getCount(): Int = when (gender) {
        SolrolorProfile.Gender.MALE -> 5
        SolrolorProfile.Gender.FEMALE -> 4
    }

    private fun getItemForMale(position: Int) = when (position) {
        0 -> StarsFragment.newInstance()
        1 -> CameraSetupFragment.newInstance()
        2 -> PeopleFragment.newInstance()
        3 -> ChatsFragment.newInstance()
        4 -> HistoryFragment.newInstance()
        else -> throw Exception("this should not be reachable")
    }

    private fun getItemForFemale(position: Int) = when (position) {
        0 -> CameraSetupFragment.newInstance()
        1 -> PeopleFragment.newInstance()
        2 -> ChatsFragment.newInstance()
        3 -> HistoryFragment.newInstance()
        else -> throw Exception("this should not be reachable")
    }
}
