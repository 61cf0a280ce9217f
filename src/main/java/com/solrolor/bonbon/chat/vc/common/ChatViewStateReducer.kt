/*
 * Builds the chat screen's state stream by merging four section streams, each from its own
 * reducer. Only the input bar and message reducers use Chat.Params; the app bar and friend-request
 * reducers receive Unit. reduce subscribes upstream on the io scheduler and delivers every
 * emission on main, so the view binder can apply it to views. States from different sections
 * interleave in the order they arrive.
 */
package com.solrolor.bonbon.chat.vc.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.common.appbar.AppbarViewStateReducer
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesViewStateReducer
import com.solrolor.bonbon.chat.vc.common.friendrequest.FriendRequestViewStateReducer
import com.solrolor.bonbon.chat.vc.common.inputbar.InputBarViewStateReducer

import io.reactivex.Observable

class ChatViewStateReducer(
        private val appbarViewStateReducer: AppbarViewStateReducer,
        private val inputBarViewStateReducer: InputBarViewStateReducer,
        private val chatMessagesViewStateReducer: ChatMessagesViewStateReducer,
        private val friendRequestViewStateReducer: FriendRequestViewStateReducer,
        private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<Chat.Params, Chat.ViewState> {

    /**
     * distinctUntilChanged drops a state that equals the previous one from the same section, using
     * the state type's equals. An unchanged app bar is therefore not rendered again.
     */
    private fun appbarViewState(): Observable<Chat.ViewState.Appbar> {
        return appbarViewStateReducer.reduce(Unit)
                .distinctUntilChanged()
    }

    private fun inputBarViewState(params: Chat.Params): Observable<Chat.ViewState.Inputbar> {
        return inputBarViewStateReducer.reduce(params)
                .distinctUntilChanged()
    }

    private fun chatMessages(params: Chat.Params): Observable<Chat.ViewState.ChatMessages> {
        return chatMessagesViewStateReducer.reduce(params)
                .distinctUntilChanged()
    }

    private fun friendRequestViewState(): Observable<Chat.ViewState.FriendRequest> {
        return friendRequestViewStateReducer.reduce(Unit)
                .distinctUntilChanged()
    }

    /**
     * merge subscribes to all four streams at once and completes only after all of them complete.
     * An error from any one of them ends the merged stream.
     */
    private fun viewStateObservable(params: Chat.Params): Observable<Chat.ViewState> {
        return Observable.merge(
                appbarViewState(),
                inputBarViewState(params),
                chatMessages(params),
                friendRequestViewState())
    }

    override fun reduce(params: Chat.Params): Observable<Chat.ViewState> {
        return viewStateObservable(params)
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
    }
}
