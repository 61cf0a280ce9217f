/*
 * Turns queue actions into navigation calls on the hosting activity: close goes back and
 * navigateToVideoChat opens the video chat for a talent, both through one lazily resolved
 * Navigation.
 */
package com.solrolor.bonbon.talentqueue.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment
import com.solrolor.sdk.v2.PurchaseType

class TalentQueueNavigator(
    private val talentQueueFragment: TalentQueueFragment
) {

    /**
     * Resolved on first use because requireActivity throws while the fragment is detached; the
     * host must be a BonbonActivity or the cast throws, and the result is cached afterwards.
     */
    private val navigation: Navigation by lazy { (talentQueueFragment.requireActivity() as BonbonActivity).providesNavigation() }

    fun close() {
        navigation.goBack()
    }

    /**
     * A null purchaseType is passed through unchanged.
     */
    fun navigateToVideoChat(talentId: String, purchaseType: PurchaseType?) {
        navigation.showVideoChat(talentId, purchaseType)
    }
}
