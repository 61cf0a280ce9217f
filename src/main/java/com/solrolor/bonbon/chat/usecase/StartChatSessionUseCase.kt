/*
 * Starts or ends a chat session on ChatService, lazily, when the returned Completable is
 * subscribed.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.bonbon.chat.ChatService

import io.reactivex.Completable

class StartChatSessionUseCase(
        private val chatService: ChatService
) {
    enum class Action {
        START,
        END
    }

    fun execute(userId: String, action: Action): Completable {
        return Completable.fromAction {
            when (action) {
                // userId must parse as a Long; otherwise toLong throws and the Completable errors.
                Action.START -> chatService.startChatSession(userId.toLong())
                Action.END -> chatService.endChatSession()
            }
        }
    }
}
