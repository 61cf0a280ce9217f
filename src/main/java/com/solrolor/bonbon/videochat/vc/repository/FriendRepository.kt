/*
 * Holds a replayable flag that starts false, which only friendRequestSent can set, to true.
 */
package com.solrolor.bonbon.videochat.vc.repository

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class FriendRepository {

    private val friendRequestSentProcessor = BehaviorProcessor.create<Boolean>()

    init {
        pushValue(false)
    }

    private fun pushValue(sent: Boolean) {
        friendRequestSentProcessor.onNext(sent)
    }

    fun friendRequestSent() {
        pushValue(true)
    }

    fun hasSentFriendRequest(): Observable<Boolean> {
        // Subscribers get the current flag at once, and repeated requests emit nothing new.
        return friendRequestSentProcessor.toObservable().distinctUntilChanged()
    }
}
