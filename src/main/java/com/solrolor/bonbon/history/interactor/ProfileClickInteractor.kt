/*
 * Opens the clicked profile by passing the whole profile object to the navigator. Navigation
 * happens only when the returned Completable is subscribed.
 */
package com.solrolor.bonbon.history.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.history.History.Interaction
import com.solrolor.bonbon.history.common.HistoryNavigator
import io.reactivex.Completable

class ProfileClickInteractor(private val historyNavigator: HistoryNavigator) :
    Interactor<Interaction.ProfileClick> {

    override fun execute(input: Interaction.ProfileClick): Completable {
        return Completable.fromAction {
            historyNavigator.navigateToProfile(input.profile)
        }
    }
}
