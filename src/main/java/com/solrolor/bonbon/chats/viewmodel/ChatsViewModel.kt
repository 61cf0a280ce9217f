/*
 * Routes each chat-list interaction from the screen to the interactor that handles it, on top of
 * the shared ViewModel base that receives the params and the view-state reducer. The three
 * interactors are injected once and reused for every interaction.
 */
package com.solrolor.bonbon.chats.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chats.Chats
import com.solrolor.bonbon.chats.common.ChatsViewStateReducer
import com.solrolor.bonbon.chats.interactor.ChatClickInteractor
import com.solrolor.bonbon.chats.interactor.ChatSwipeInteractor
import com.solrolor.bonbon.chats.interactor.MoreClickInteractor

class ChatsViewModel(
    params: Chats.Params,
    reducer: ChatsViewStateReducer,
    private val moreClickInteractor: MoreClickInteractor,
    private val chatClickInteractor: ChatClickInteractor,
    private val chatSwipeInteractor: ChatSwipeInteractor
) : SolrolorArchitecture.Impl.ViewModel<Chats.Params, Chats.ViewState, Chats.Interaction>(params, reducer) {

    /**
     * Picks the interactor by the interaction's subtype and hands both to the base class's
     * execute, so any new Interaction subtype needs its own branch here.
     */
    override fun interaction(interaction: Chats.Interaction): Unit =
        when (interaction) {
            is Chats.Interaction.MoreClick -> execute(interaction, moreClickInteractor)
            is Chats.Interaction.ChatClick -> execute(interaction, chatClickInteractor)
            is Chats.Interaction.ChatSwipe -> execute(interaction, chatSwipeInteractor)
        }.let { /* forces the when to be exhaustive */ }
}
