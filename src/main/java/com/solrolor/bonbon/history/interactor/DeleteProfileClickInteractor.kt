/*
 * Deletes a profile from the history through HistoryManager, using only the clicked profile's id.
 * The work is returned as a Completable that the caller subscribes to.
 */
package com.solrolor.bonbon.history.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.history.History.Interaction
import com.solrolor.bonbon.history.HistoryManager
import io.reactivex.Completable

class DeleteProfileClickInteractor(
    private val historyManager: HistoryManager,
    private val schedulerProvider: SchedulerProvider
) : Interactor<Interaction.DeleteProfileClick> {

    override fun execute(input: Interaction.DeleteProfileClick): Completable {
        return historyManager
            .deleteHistoryProfile(input.profile.id)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }
}
