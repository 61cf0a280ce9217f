/*
 * Navigates to the main tab as a Completable; the navigator call runs on subscription rather than
 * on execute, and an exception from it is delivered as onError.
 */
package com.solrolor.bonbon.phoenix.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.phoenix.common.InterestNavigator
import io.reactivex.Completable

class SwipeMoreProfilesInteractor(
    private val interestNavigator: InterestNavigator
) : SolrolorArchitecture.Interactor<Unit> {

    /**
     * Goes to the main tab, not a payment popup.
     */
    override fun execute(input: Unit): Completable {
        return Completable.fromAction {
            navigateToMainTab()
        }
    }

    private fun navigateToMainTab() {
        interestNavigator.navigateToMainTab()
    }
}
