/*
 * Opens the payment popup inside a Completable whose action runs on each subscription and
 * completes once the navigator call returns.
 */
package com.solrolor.bonbon.phoenix.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.phoenix.common.InterestNavigator
import io.reactivex.Completable

class SeeWhoIsInterestedInMeInteractor(
    private val interestNavigator: InterestNavigator
) : SolrolorArchitecture.Interactor<Unit> {

    override fun execute(input: Unit): Completable {
        return Completable.fromAction {
            navigateToPremiumPopup()
        }
    }

    private fun navigateToPremiumPopup() {
        interestNavigator.navigateToPaymentPopup()
    }
}
