/*
 * Routes a PremiumClick to one of two navigator destinations, chosen by whether the subscription
 * manager reports a valid premium subscription.
 */
package com.solrolor.bonbon.camerasetup.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator
import com.solrolor.bonbon.data.managers.SubscriptionManager
import io.reactivex.Completable

class PremiumClickInteractor(
    private val subscriptionManager: SubscriptionManager,
    private val cameraSetupNavigator: CameraSetupNavigator
) : SolrolorArchitecture.Interactor<CameraSetup.Interaction.PremiumClick> {
    override fun execute(input: CameraSetup.Interaction.PremiumClick): Completable {
        // The subscription check runs when execute is called, not on subscribe, so a Completable
        // that is held and subscribed later uses the earlier answer.
        return if (subscriptionManager.hasValidPremiumSubscription()) {
            Completable.fromAction {
                cameraSetupNavigator.navigateToPremium()
            }
        } else {
            Completable.fromAction {
                cameraSetupNavigator.navigateToGoPremium()
            }
        }
    }
}
