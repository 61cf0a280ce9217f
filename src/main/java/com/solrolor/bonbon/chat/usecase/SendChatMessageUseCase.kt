/*
 * Sends a chat message to a contact through ChatService as a Completable, reporting any failure to
 * CrashReporter before the subscriber sees it. The send runs on the IO scheduler and completion or
 * error is delivered on the main scheduler.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.bonbon.chat.ChatService
import com.solrolor.bonbon.crash.CrashReporter
import com.solrolor.bonbon.data.managers.model.SolrolorContact

import io.reactivex.Completable
import io.reactivex.Scheduler

import timber.log.Timber

class SendChatMessageUseCase(
    private val chatService: ChatService,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    private fun sendMessage(
        message: String,
        contact: SolrolorContact,
        timestamp: Long,
        actions: String?
    ): Completable =
        Completable.fromAction {
            Timber.e("gei, test send pubnub, message: %s, contact name: %s", message, contact.firstName)
            chatService.sendMessage(contact, message, timestamp)
        }

    fun execute(message: String, contact: SolrolorContact, timestamp: Long, actions: String? = null): Completable =
        sendMessage(message, contact, timestamp, actions)
            .doOnError { CrashReporter.report(it) }
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
}
