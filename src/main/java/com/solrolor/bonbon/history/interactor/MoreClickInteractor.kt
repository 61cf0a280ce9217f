/*
 * Turns the "more" click into a Completable. When subscribed, it calls HistoryNavigator to open
 * the more screen.
 */
package com.solrolor.bonbon.history.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.history.History.Interaction
import com.solrolor.bonbon.history.common.HistoryNavigator
import io.reactivex.Completable

class MoreClickInteractor(private val historyNavigator: HistoryNavigator) :
    Interactor<Interaction.MoreClick> {

    override fun execute(input: Interaction.MoreClick): Completable {
        // The input carries no data that this navigation uses.
        return Completable.fromAction {
            historyNavigator.navigateToMore()
        }
    }
}
