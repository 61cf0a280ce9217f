/*
 * Routes each chat interaction from the view to the interactor for its type, and produces no view
 * state of its own. Each handler subscribes to its interactor's result with no consumers, so
 * emitted items are dropped. The resulting subscription is handed to the base class's execute. Any
 * visible change therefore comes from what the interactors do, not from this class.
 */
package com.solrolor.bonbon.videochat.chat.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.chat.Chat
import com.solrolor.bonbon.videochat.chat.interactor.BackClickInteractor
import com.solrolor.bonbon.videochat.chat.interactor.DisableAudioClickInteractor
import com.solrolor.bonbon.videochat.chat.interactor.EnableAudioClickInteractor
import com.solrolor.bonbon.videochat.chat.interactor.LikeClickInteractor
import com.solrolor.bonbon.videochat.chat.interactor.ProfileSwipeInteractor
import com.solrolor.bonbon.videochat.chat.interactor.ReportClickInteractor
import io.reactivex.Observable

/**
 * The base view model gets Unit params and a reducer that emits no state, and the first type
 * parameter is Any.
 */
class ChatViewModel(
    private val backClickInteractor: BackClickInteractor,
    private val reportClickInteractor: ReportClickInteractor,
    private val disableAudioClickInteractor: DisableAudioClickInteractor,
    private val enableAudioClickInteractor: EnableAudioClickInteractor,
    private val likeClickInteractor: LikeClickInteractor,
    private val profileSwipeInteractor: ProfileSwipeInteractor
) : SolrolorArchitecture.Impl.ViewModel<Any, Chat.ViewState, Chat.Interaction>(
    Unit,
    object : SolrolorArchitecture.Reducer<Any, Chat.ViewState> {
        /**
         * Ignores its params and returns Observable.empty(), which completes at once with no
         * items, so the base view model never receives a state from this reducer.
         */
        override fun reduce(params: Any): Observable<Chat.ViewState> = Observable.empty()
    }
) {

    // The handling is the same for all six known interaction subtypes: call execute on the
    // matching interactor, subscribe, and pass the subscription to the inherited execute. Because
    // subscribe() gets no error consumer, an error from an interactor goes to RxJava's global
    // error handler rather than to this class.
    override fun interaction(interaction: Chat.Interaction) {
        when (interaction) {
            is Chat.Interaction.BackClick ->
                backClickInteractor
                    .execute(interaction)
                    .subscribe()
                    .let(::execute)
            is Chat.Interaction.ReportClick ->
                reportClickInteractor
                    .execute(interaction)
                    .subscribe()
                    .let(::execute)
            is Chat.Interaction.DisableAudioClick ->
                disableAudioClickInteractor
                    .execute(interaction)
                    .subscribe()
                    .let(::execute)
            is Chat.Interaction.EnableAudioClick ->
                enableAudioClickInteractor
                    .execute(interaction)
                    .subscribe()
                    .let(::execute)
            is Chat.Interaction.LikeClick ->
                likeClickInteractor
                    .execute(interaction)
                    .subscribe()
                    .let(::execute)
            is Chat.Interaction.ProfileSwipe ->
                profileSwipeInteractor
                    .execute(interaction)
                    .subscribe()
                    .let(::execute)
            else -> TODO("not yet imeplemented")
        }
    }
}
