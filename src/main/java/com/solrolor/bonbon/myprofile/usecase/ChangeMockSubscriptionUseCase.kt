/*
 * Saves a mock premium flag, then asks the subscription manager to fetch the active subscription
 * again, with both steps deferred until the returned Completable is subscribed.
 */
package com.solrolor.bonbon.myprofile.usecase

import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.subscription.MockSubscriptionRepository

import io.reactivex.Completable

class ChangeMockSubscriptionUseCase(
    private val subscriptionManager: SubscriptionManager,
    private val mockSubscriptionRepository: MockSubscriptionRepository
) {

    private fun reloadSubscription(): Completable {
        return Completable.fromAction {
            subscriptionManager.retrieveActiveSubscription()
        }
    }

    private fun saveCurrentMockSubscription(isPremium: Boolean): Completable {
        return Completable.fromAction {
            mockSubscriptionRepository.setIsPremium(isPremium)
        }
    }

    fun execute(mockIsPremium: Boolean): Completable {
        // andThen starts the reload only after the flag has been written; if saving throws, the
        // reload is skipped and the error is passed on.
        return saveCurrentMockSubscription(mockIsPremium).andThen(reloadSubscription())
    }
}
