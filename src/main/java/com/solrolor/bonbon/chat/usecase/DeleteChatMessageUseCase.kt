/*
 * Deletes one stored chat message by its id, running the database delete on ioScheduler and
 * reporting completion or error on mainScheduler; only the message's id is used.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.room.CommonOrmService

import io.reactivex.Completable
import io.reactivex.Scheduler

class DeleteChatMessageUseCase(
    private val commonOrmService: CommonOrmService,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    fun execute(chatMessage: ChatMessage): Completable {
        return commonOrmService.deleteMessageWithIdRx(chatMessage.id)
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
    }

}
