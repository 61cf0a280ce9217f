/*
 * Exposes ChatStatusManager's status stream, wrapping each emitted value's chatStatus in a Result,
 * subscribing on the IO scheduler and delivering every value on the main scheduler.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.bonbon.chat.ChatStatusManager
import com.solrolor.bonbon.chat.model.ChatStatus

import io.reactivex.Observable
import io.reactivex.Scheduler

class GetChatStatusUseCase(
    private val chatStatusManager: ChatStatusManager,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    fun execute(): Observable<Result> =
        chatStatusManager.status()
            .map { Result(it.chatStatus) }
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)

    data class Result(
        val chatStatus: ChatStatus
    )
}
