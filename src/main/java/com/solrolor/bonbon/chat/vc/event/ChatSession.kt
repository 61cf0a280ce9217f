/*
 * Ties a chat service session to the screen's lifecycle: it starts one for Params.profileId on
 * each resume and ends it on each pause, so the session is active only while the screen is
 * resumed.
 */
package com.solrolor.bonbon.chat.vc.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.chat.ChatService
import com.solrolor.bonbon.chat.vc.Chat.Params

class ChatSession(private val params: Params, private val chatService: ChatService) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startSession() {
        chatService.startChatSession(params.profileId.toLong())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopSession() {
        chatService.endChatSession()
    }
}
