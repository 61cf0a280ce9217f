/*
 * Lets Android's ViewModelProvider build a ChatViewModel from params, a reducer and six
 * interactors, all captured when the factory is constructed. create ignores modelClass and always
 * returns a ChatViewModel cast to T.
 */
package com.solrolor.bonbon.chat.vc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.common.ChatViewStateReducer
import com.solrolor.bonbon.chat.vc.interaction.BackClickInteractor
import com.solrolor.bonbon.chat.vc.interaction.FriendRequestAcceptClickInteractor
import com.solrolor.bonbon.chat.vc.interaction.FriendRequestDeclineClickInteractor
import com.solrolor.bonbon.chat.vc.interaction.ReportClickInteractor
import com.solrolor.bonbon.chat.vc.interaction.SendClickInteractor
import com.solrolor.bonbon.chat.vc.interaction.TextChangedInteractor

class ChatViewModelFactory(
    private val params: Chat.Params,
    private val reducer: ChatViewStateReducer,
    private val backClickinteractor: BackClickInteractor,
    private val reportClickInteractor: ReportClickInteractor,
    private val textChangedInteractor: TextChangedInteractor,
    private val sendClickInteractor: SendClickInteractor,
    private val friendRequestAcceptClickInteractor: FriendRequestAcceptClickInteractor,
    private val friendRequestDeclineClickInteractor: FriendRequestDeclineClickInteractor
) : ViewModelProvider.Factory {

    /**
     * The arguments must follow ChatViewModel's constructor order. The provider calls create only
     * when its store has no ViewModel for the key yet, so after a configuration change the earlier
     * instance is reused. Every instance this factory creates shares the same interactor and
     * reducer objects.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatViewModel(
        params,
        reducer,
        backClickinteractor,
        reportClickInteractor,
        textChangedInteractor,
        sendClickInteractor,
        friendRequestAcceptClickInteractor,
        friendRequestDeclineClickInteractor
    ) as T
}
