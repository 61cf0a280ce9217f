/*
 * Handles a tap on a profile at a list position. Premium subscribers go to that profile's full
 * view, and others go to the payment popup. The position is resolved to a user id through the
 * repository. Both steps run inside Completable.create, so they happen on subscription, and the
 * emitter completes after the navigator call.
 */
package com.solrolor.bonbon.phoenix.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.phoenix.common.InterestNavigator
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository
import com.solrolor.sdk.v2.ShortUserProfile
import com.solrolor.sdk.v2.UserAction
import io.reactivex.Completable

class ProfileClickInteractor(
        private val profilesRepository: ProfilesRepository,
        private val interestNavigator: InterestNavigator,
        private val subscriptionManager: SubscriptionManager
) : SolrolorArchitecture.Interactor<Int> {

    override fun execute(input: Int): Completable {
        return Completable.create { emitter ->
            val userId = userId(input)
            val isPremium = isPremium()

            when {
                isPremium -> navigateToProfile(userId.toString())
                !isPremium -> navigateToPremiumPopup()
            }
            emitter.onComplete()
        }
    }

    /**
     * An item is either a UserAction wrapping a profile or a ShortUserProfile, and any other item
     * gives 0, which still reaches navigateToFullProfile as "0" for a premium user.
     */
    private fun userId(position: Int): Int = when (val item = profilesRepository.profilesAtPosition(position)) {
        is UserAction -> item.profile.userId
        is ShortUserProfile -> item.userId
        else -> 0
    }

    private fun navigateToProfile(userId: String) = interestNavigator.navigateToFullProfile(userId)

    private fun navigateToPremiumPopup() = interestNavigator.navigateToPaymentPopup()

    fun isPremium() = subscriptionManager.hasValidPremiumSubscription()
}
