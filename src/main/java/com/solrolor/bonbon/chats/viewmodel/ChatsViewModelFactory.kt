/*
 * Builds the chat-list ViewModel for the Android lifecycle provider from dependencies fixed when
 * the factory is constructed.
 */
package com.solrolor.bonbon.chats.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.chats.Chats
import com.solrolor.bonbon.chats.common.ChatsViewStateReducer
import com.solrolor.bonbon.chats.interactor.ChatClickInteractor
import com.solrolor.bonbon.chats.interactor.ChatSwipeInteractor
import com.solrolor.bonbon.chats.interactor.MoreClickInteractor

class ChatsViewModelFactory(
    private val params: Chats.Params,
    private val reducer: ChatsViewStateReducer,
    private val moreClickInteractor: MoreClickInteractor,
    private val chatClickInteractor: ChatClickInteractor,
    private val chatSwipeInteractor: ChatSwipeInteractor
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked. Every call builds a new ChatsViewModel from the same stored
     * params, reducer and interactors, so this factory only fits requests for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ChatsViewModel(
            params, reducer, moreClickInteractor, chatClickInteractor, chatSwipeInteractor
        ) as T
    }
}
