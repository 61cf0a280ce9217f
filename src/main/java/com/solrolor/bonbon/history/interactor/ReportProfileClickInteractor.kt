/*
 * Opens the report screen for the clicked profile, passing only its id to the navigator. The
 * Completable runs the navigation only when it is subscribed.
 */
package com.solrolor.bonbon.history.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.history.History.Interaction
import com.solrolor.bonbon.history.common.HistoryNavigator
import io.reactivex.Completable

class ReportProfileClickInteractor(private val historyNavigator: HistoryNavigator) :
    Interactor<Interaction.ReportProfileClick> {

    override fun execute(input: Interaction.ReportProfileClick): Completable {
        return Completable.fromAction {
            historyNavigator.navigateToReportProfile(input.profile.id)
        }
    }
}
