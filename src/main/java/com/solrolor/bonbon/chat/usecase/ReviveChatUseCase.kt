/*
 * Revives a chat with a contact only when the user holds a valid premium subscription, otherwise
 * emitting INSUFFICIENT_POINT. On the premium path it revives through ChatRevivedManager, waits
 * for the chat status reload, then emits SUCCESS. Work runs on the IO scheduler and the outcome
 * arrives on the main scheduler.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.bonbon.chat.ChatRevivedManager
import com.solrolor.bonbon.chat.ChatStatusManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class ReviveChatUseCase(
    private val subscriptionManager: SubscriptionManager,
    private val chatRevivedManager: ChatRevivedManager,
    private val chatStatusManager: ChatStatusManager,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    private fun result(solrolorContact: SolrolorContact): Single<Result> =
        if (!subscriptionManager.hasValidPremiumSubscription()) {
            Single.just(Result.INSUFFICIENT_POINT)
        } else {
            // fromAction defers the revive until subscription, and a failure here or in load is
            // emitted as an error instead of SUCCESS.
            Completable.fromAction { chatRevivedManager.reviveChat(solrolorContact) }
                .andThen(chatStatusManager.load())
                .andThen(Single.just(Result.SUCCESS))
        }

    fun execute(solrolorContact: SolrolorContact): Single<Result> =
        result(solrolorContact)
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)

    enum class Result {
        SUCCESS,
        INSUFFICIENT_POINT
    }
}
