/*
 * Routes each Chat.Interaction subtype to its own interactor, subscribes to the stream that
 * interactor returns and passes the result to execute() from the base ViewModel. Params and the
 * reducer are handed to SolrolorArchitecture.Impl.ViewModel unchanged; this class keeps only the
 * six interactors and holds no other state.
 */
package com.solrolor.bonbon.chat.vc.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.common.ChatViewStateReducer
import com.solrolor.bonbon.chat.vc.interaction.BackClickInteractor
import com.solrolor.bonbon.chat.vc.interaction.FriendRequestAcceptClickInteractor
import com.solrolor.bonbon.chat.vc.interaction.FriendRequestDeclineClickInteractor
import com.solrolor.bonbon.chat.vc.interaction.ReportClickInteractor
import com.solrolor.bonbon.chat.vc.interaction.SendClickInteractor
import com.solrolor.bonbon.chat.vc.interaction.TextChangedInteractor

class ChatViewModel(
    params: Chat.Params,
    reducer: ChatViewStateReducer,
    private val backClickinteractor: BackClickInteractor,
    private val reportClickInteractor: ReportClickInteractor,
    private val textChangedInteractor: TextChangedInteractor,
    private val sendClickInteractor: SendClickInteractor,
    private val friendRequestAcceptClickInteractor: FriendRequestAcceptClickInteractor,
    private val friendRequestDeclineClickInteractor: FriendRequestDeclineClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<Chat.Params, Chat.ViewState, Chat.Interaction>(params, reducer) {

    /**
     * The when is the expression body and has no else branch, so it compiles only if these six
     * branches cover every Interaction subtype. A new subtype therefore needs a branch and a
     * matching interactor here, in the constructor and in ChatViewModelFactory. subscribe() starts
     * the interactor's work at once, and execute() receives what subscribe() returns.
     */
    override fun interaction(interaction: Chat.Interaction) = when (interaction) {
        is Chat.Interaction.BackClick -> backClickinteractor.execute(interaction).subscribe().execute()
        is Chat.Interaction.ReportClick -> reportClickInteractor.execute(interaction).subscribe().execute()
        is Chat.Interaction.TextChanged -> textChangedInteractor.execute(interaction).subscribe().execute()
        is Chat.Interaction.SendClick -> sendClickInteractor.execute(interaction).subscribe().execute()
        is Chat.Interaction.FriendRequestAcceptClick -> friendRequestAcceptClickInteractor.execute(interaction).subscribe().execute()
        is Chat.Interaction.FriendRequestDeclineClick -> friendRequestDeclineClickInteractor.execute(interaction).subscribe().execute()
    }
}
