/*
 * Sends a typing or not-typing signal with its timestamp to one contact through the chat service.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.bonbon.chat.ChatService
import com.solrolor.bonbon.data.managers.model.SolrolorContact

import io.reactivex.Completable
import io.reactivex.Scheduler

class ChangeProfileTypingStatusUseCase(
    private val chatService: ChatService,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    fun execute(
        isTyping: Boolean,
        toContact: SolrolorContact,
        timestamp: Long
    ): Completable {
        // fromAction defers the send until subscription, which subscribeOn puts on ioScheduler;
        // completion or an error from sendTyping is delivered on mainScheduler.
        return Completable.fromAction {
            chatService.sendTyping(solrolorContact = toContact, typing = isTyping, timestamp = timestamp)
        }
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
    }

}
