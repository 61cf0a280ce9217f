/*
 * Ties chat-screen work to an Android lifecycle. bindToLifecycle registers this handler, the
 * ChatSession and the AddFriendRequestSentMessage as observers of one lifecycle. After that, each
 * ON_PAUSE runs SetAllMessagesReadUseCase.
 */
package com.solrolor.bonbon.chat.vc.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.chat.vc.event.AddFriendRequestSentMessage
import com.solrolor.bonbon.chat.vc.event.ChatSession
import com.solrolor.bonbon.chat.vc.usecase.SetAllMessagesReadUseCase

class ChatEventHandler(
        private val setAllMessagesReadUseCase: SetAllMessagesReadUseCase,
        private val addFriendRequestSentMessage: AddFriendRequestSentMessage,
        private val chatSession: ChatSession
) : LifecycleObserver {

    fun bindToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        lifecycle.addObserver(chatSession)
        lifecycle.addObserver(addFriendRequestSentMessage)
    }

    /**
     * This runs on every pause, including each time the user leaves the screen. It is not limited
     * to the first pause. It only fires once bindToLifecycle has registered this object.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun setAllMessagesRead() {
        // the subscription is not kept or disposed
        setAllMessagesReadUseCase.execute()
                .subscribe()
    }
}
