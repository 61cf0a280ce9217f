/*
 * Stores whether a like was sent to a match. It starts as not sent and hands new subscribers the
 * latest value.
 */
package com.solrolor.bonbon.videochat.sendlike.repository

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class LikeRepository {
    data class LikeSent(val sent: Boolean, val matchId: String? = null)

    private var likeSentToMatch: BehaviorProcessor<LikeSent> = BehaviorProcessor.create()

    init {
        likeSentToMatch.onNext(LikeSent(false))
    }

    fun likeSentToMatch(): Observable<LikeSent> {
        // Data-class equality drops a value whose flag and match id both equal the previous one.
        return likeSentToMatch
            .toObservable()
            .distinctUntilChanged()
    }
}
