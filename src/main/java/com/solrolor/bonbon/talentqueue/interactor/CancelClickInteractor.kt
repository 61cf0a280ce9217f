/*
 * Handles a cancel tap in the talent queue by asking the user, through an exit dialog, whether to
 * leave. Choosing to stay completes with no effect. Choosing to leave cancels the booking for the
 * talent in params, skips, pauses the chat and then closes the screen.
 */
package com.solrolor.bonbon.talentqueue.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.talentqueue.TalentQueue
import com.solrolor.bonbon.talentqueue.common.TalentQueueNavigator
import com.solrolor.bonbon.talentqueue.provider.StarStateProvider
import com.solrolor.bonbon.talentqueue.ui.TalentQueueExitDialogCreator
import com.solrolor.bonbon.videochat.VideoChatManager2
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class CancelClickInteractor(
    private val params: TalentQueue.Params,
    private val starStateProvider: StarStateProvider,
    private val videoChatManager2: VideoChatManager2,
    private val talentQueueNavigator: TalentQueueNavigator,
    private val talentQueueExitDialogCreator: TalentQueueExitDialogCreator
) : SolrolorArchitecture.Interactor<TalentQueue.Interaction.CancelClick> {

    override fun execute(input: TalentQueue.Interaction.CancelClick): Completable {
        return showExitDialog().flatMapCompletable {
            when (it) {
                Action.CANCEL -> Completable.complete()
                Action.EXIT -> exit(params.talentId)
            }
        }
    }

    private fun showExitDialog(): Single<Action> {
        // Emits the user's choice once, and shows an empty name when no star is known. The Single
        // never completes if the dialog invokes neither callback.
        return Single.create { emitter ->
            Timber.e("gei, talentQueue cancel 1")
            // First callback confirms leaving the queue, second one keeps the user in it
            talentQueueExitDialogCreator.show(
                starStateProvider.currentStar?.name ?: "",
                { emitter.onSuccess(Action.EXIT) },
                { emitter.onSuccess(Action.CANCEL) }
            )
        }
    }

    private fun exit(talentId: String): Completable {
        // Each step starts only after the previous one completes, so a failed cancelBook stops
        // skip and pause from running.
        return videoChatManager2.cancelBook(talentId)
            .andThen(Completable.fromAction { videoChatManager2.skip() })
            .andThen(videoChatManager2.pause())
            .doFinally { talentQueueNavigator.close() }
    }

    private enum class Action {
        CANCEL, EXIT
    }
}
