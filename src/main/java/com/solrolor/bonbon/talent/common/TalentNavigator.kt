/*
 * Forwards back navigation to the host activity's back press.
 */
package com.solrolor.bonbon.talent.common

import com.solrolor.bonbon.talent.ui.TalentFragment

class TalentNavigator(private val talentFragment: TalentFragment) {
    fun goBack() {
        talentFragment.requireActivity().onBackPressed()
    }
}
