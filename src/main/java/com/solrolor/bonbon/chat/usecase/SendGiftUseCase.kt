/*
 * Sends a gift to a contact and reports progress as a stream of Result values. execute resolves
 * the gift, creates a fresh BehaviorProcessor and returns an Observable. On subscription, that
 * Observable registers this object on the Otto bus, reports the click, and starts the send when
 * the gift has an id and is affordable. Bus events then push StartSending and Success into the
 * processor, and completion or disposal unregisters from the bus. A gift without an id, or one
 * priced above the current points, yields a single error Result instead.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.account.AccountManager
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.chat.ChatMetricsReporter
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bus.BusProvider
import com.solrolor.sdk.v2.Gift
import com.squareup.otto.Subscribe

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.processors.BehaviorProcessor

class SendGiftUseCase constructor(
        private val accountManager: AccountManager,
        private val giftsManager: GiftsManager,
        private val busProvider: BusProvider,
        private val chatMetricsReporter: ChatMetricsReporter,
        mainScheduler: Scheduler,
        ioScheduler: Scheduler
) {

    sealed class Result {
        object GiftError: Result()
        data class StartSending(private val retry: Int): Result()
        data class Success(val gift: Gift): Result()
        object InsufficientPointsError: Result()
    }

    /**
     * The processor is replaced on every execute call on this instance; onSendGiftResponse
     * completes the current one.
     */
    private var processor = BehaviorProcessor.create<Result>()
    private val creditBalance: Int
        get() {
            return accountManager.currentPoints()
        }

    private fun observable(gift: Gift, contact: SolrolorContact): Observable<Result> {
        // The checks run in order, so a missing giftId wins over insufficient points. For example,
        // a price of 50 with 30 points gives InsufficientPointsError; the just() stream completes
        // at once, so doFinally unregisters right away.
        return if (gift.giftId == null) Observable.just(Result.GiftError)
        else if (gift.price > creditBalance) Observable.just(Result.InsufficientPointsError)
        else processor.toObservable()
    }

    private fun send(gift: Gift, contact: SolrolorContact) {
        giftsManager.sendGift(gift, contact.id.toInt(), contact.firstName, contact.avatarThumbnail, false, SEND_GIFT)
    }

    @Subscribe
    fun onSendGiftImmediateResponse(event: GiftsManager.SendGiftImmediateResponse) {
        processor.onNext(Result.StartSending(0))
    }
    @Subscribe
    fun onSendGiftResponse(event: ThriftConnector.SendGiftResponse) {
        // Success is emitted before onComplete so subscribers receive the gift; after completion,
        // later events pushed into this processor are ignored.
        processor.onNext(Result.Success(event.gift))
        processor.onComplete()
    }

    private fun getGift(gift: Gift?, giftId: String?): Gift {
        if (gift != null) return gift
        if (giftId != null) return giftsManager.getGiftById(giftId)
        // Reached only when both arguments are null; a non-null gift takes precedence over giftId.
        throw NullPointerException("$gift & $giftId are both null in ${SendGiftUseCase::class.java.canonicalName}")
    }

    fun execute(gift: Gift?, giftId: String?, contact: SolrolorContact): Observable<Result> {
        val resolvedGift = getGift(gift, giftId)
        processor = BehaviorProcessor.create<Result>()
        // Uses the same two checks as observable, so send runs only on the path that returns the
        // processor.
        val sendable = resolvedGift.giftId != null && resolvedGift.price <= creditBalance
        return observable(resolvedGift, contact)
                .doOnSubscribe {
                    busProvider.register(this@SendGiftUseCase)
                    chatMetricsReporter.reportGifButtonClick(resolvedGift)
                    if (sendable) send(resolvedGift, contact)
                }
                .doFinally { busProvider.unregister(this@SendGiftUseCase) }
    }

    companion object {
        private var SEND_GIFT = "send_gift"
    }
}
