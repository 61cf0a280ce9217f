/*
 * Asks the user to confirm deleting history and, on confirmation, deletes every entry and reloads
 * the history. The dialog's two callbacks complete a Single, and its result decides between
 * finishing at once and running the delete-then-load chain.
 */
package com.solrolor.bonbon.more.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.history.HistoryManager
import com.solrolor.bonbon.more.More.Interaction.DeleteHistoryClick
import com.solrolor.bonbon.more.ui.DeleteHistoryDialogCreator

import io.reactivex.Completable
import io.reactivex.Single

class DeleteHistoryClickInteractor(
    private val deleteHistoryDialogCreator: DeleteHistoryDialogCreator,
    private val historyManager: HistoryManager,
    private val schedulerProvider: SchedulerProvider
) : Interactor<DeleteHistoryClick> {

    /**
     * Carries the dialog choice from showDialog into execute.
     */
    private enum class Action {
        CANCEL,
        DELETE
    }

    // Emits the choice the user makes in the confirmation dialog.
    private fun showDialog(): Single<Action> = Single.create { emitter ->
        deleteHistoryDialogCreator.show({ emitter.onSuccess(Action.DELETE) }) { emitter.onSuccess(Action.CANCEL) }
    }

    override fun execute(input: DeleteHistoryClick): Completable {
        return showDialog().flatMapCompletable { action ->
            when (action) {
                Action.CANCEL -> Completable.complete()
                // andThen subscribes to load only after deleteAll completes. subscribeOn makes
                // this inner chain subscribe on the io scheduler, and its completion is delivered
                // on main.
                Action.DELETE -> historyManager.deleteAll()
                    .andThen(historyManager.load())
                    .observeOn(schedulerProvider.main())
                    .subscribeOn(schedulerProvider.io())
            }
        }
    }
}
