/*
 * like() sets a replayable flag to true, tells the video chat manager, then sends a like to the
 * match list manager using the current match's id and swipe token, if there is a current match.
 */
package com.solrolor.bonbon.videochat.vc.repository

import com.solrolor.bonbon.data.managers.MatchListManager
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.bonbon.videochat.VideoChatManager2

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class LikeRepository(
    private val videoChatManager2: VideoChatManager2,
    private val matchListManager: MatchListManager,
) {

    private val hasSentLikeProcessor = BehaviorProcessor.create<Boolean>()

    init {
        pushValue(false)
    }

    private fun pushValue(hasSentLike: Boolean) {
        hasSentLikeProcessor.onNext(hasSentLike)
    }

    fun hasSentLikeObservable(): Observable<Boolean> {
        // This stream has no distinctUntilChanged, so each like() call emits true again to current
        // subscribers.
        return hasSentLikeProcessor.toObservable()
    }

    fun like() {
        pushValue(true)
        videoChatManager2.like()
        videoChatManager2.currentMatch()?.let { match ->
            matchListManager.likeUser(MatchItem().apply {
                userId = match.id.toLong()
                swipeToken = match.swipeToken
            }, true)
        }
    }
}
