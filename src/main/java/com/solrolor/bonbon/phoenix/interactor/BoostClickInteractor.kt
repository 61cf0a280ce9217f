/*
 * Handles the boost click as a Completable whose action is empty, so subscribing just completes.
 */
package com.solrolor.bonbon.phoenix.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.phoenix.common.InterestNavigator
import io.reactivex.Completable

class BoostClickInteractor(
        interestNavigator: InterestNavigator
) : SolrolorArchitecture.Interactor<Unit> {

    override fun execute(input: Unit): Completable {
        return Completable.fromAction {}
    }
}
