/*
 * Sends talent-profile navigation requests to the navigation object exposed by the host activity,
 * which it looks up again on every call.
 */
package com.solrolor.bonbon.talentprofile.common

import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment

class TalentProfileNavigator constructor(private val talentProfileFragment: TalentProfileFragment) {

    /**
     * requireActivity throws if the fragment is not attached, and the cast fails if the host is
     * not a BonbonActivity.
     */
    private fun navigation() =
        (talentProfileFragment.requireActivity() as BonbonActivity).providesNavigation()

    fun goBack() = navigation().goBack()

    fun navigateToTalentQueue(id: String) = navigation().openTalentQueue(id)

    fun navigateToChat(userId: String) = navigation().openChat(userId)

    fun navigateToSendAMessage(userId: String) {
        navigation().openChatSendAMessage(userId)
    }

}
