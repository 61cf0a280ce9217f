/*
 * Routes a premium-banner click: users with a valid premium subscription are sent to the premium
 * screen, and all others see the go-premium dialog.
 */
package com.solrolor.bonbon.myprofile.vc.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.common.MyProfileNavigator
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment
import com.solrolor.bonbon.purchase.GoPremiumDialog
import io.reactivex.Completable

class PremiumBannerClickInteractor(
    private val subscriptionManager: SubscriptionManager,
    private val myProfileFragment: MyProfileFragment,
    private val myProfileNavigator: MyProfileNavigator
) : SolrolorArchitecture.Interactor<MyProfile.Interaction.PremiumBannerClick> {

    override fun execute(input: MyProfile.Interaction.PremiumBannerClick): Completable {
        // Checked when execute is called, not on subscribe, so the branch reflects the
        // subscription state at that moment.
        if (subscriptionManager.hasValidPremiumSubscription()) {
            return Completable.fromAction {
                myProfileNavigator.navigateToPremium()
            }
        }

        return Completable.fromAction {
            // parentFragmentManager throws if the fragment is not attached, and this reaches the
            // subscriber as an error.
            GoPremiumDialog.show(myProfileFragment.parentFragmentManager)
        }
    }
}
