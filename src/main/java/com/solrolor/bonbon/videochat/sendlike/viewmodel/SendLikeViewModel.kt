/*
 * Sends each of the three send-like interactions to its own interactor and hands the resulting
 * subscription to the base class's execute. The reducer emits nothing, so this view model never
 * produces view state from its params; all work happens as side effects of the interactors.
 */
package com.solrolor.bonbon.videochat.sendlike.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.sendlike.SendLike
import com.solrolor.bonbon.videochat.sendlike.interactor.DoNotRemindMeClickInteractor
import com.solrolor.bonbon.videochat.sendlike.interactor.SendALikeClickInteractor
import com.solrolor.bonbon.videochat.sendlike.interactor.SkipClickInteractor
import io.reactivex.Observable

class SendLikeViewModel(
    private val doNotRemindMeClickInteractor: DoNotRemindMeClickInteractor,
    private val sendALikeClickInteractor: SendALikeClickInteractor,
    private val skipClickInteractor: SkipClickInteractor
) :
    SolrolorArchitecture.Impl.ViewModel<Any?, SendLike.ViewState, SendLike.Interaction>(
    Unit,
    object : SolrolorArchitecture.Reducer<Any?, SendLike.ViewState> {
        /**
         * Empty stream: no view state is ever derived from the Unit params.
         */
        override fun reduce(params: Any?): Observable<SendLike.ViewState> = Observable.empty()
    }
) {

    // A statement-form when; an interaction matching none of the branches does nothing.
    override fun interaction(interaction: SendLike.Interaction) {
        when (interaction) {
            is SendLike.Interaction.SkipClick -> {
                // The interactor starts its work when subscribe() is called, before execute
                // receives the disposable.
                execute(
                    skipClickInteractor.execute(interaction)
                        .subscribe()
                )
            }
            is SendLike.Interaction.SendALikeClick -> {
                execute(
                    sendALikeClickInteractor.execute(interaction)
                        .subscribe()
                )
            }
            is SendLike.Interaction.DoNotRemindMeClick -> {
                execute(
                    doNotRemindMeClickInteractor.execute(interaction)
                        .subscribe()
                )
            }
        }
    }
}
