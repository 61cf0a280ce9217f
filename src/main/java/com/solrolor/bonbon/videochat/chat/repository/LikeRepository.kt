/*
 * Keeps a has-sent-like flag in a BehaviorProcessor, set to false when built, and forwards
 * sendLike to the video chat manager's like call.
 */
package com.solrolor.bonbon.videochat.chat.repository

import com.solrolor.bonbon.data.managers.MatchListManager
import com.solrolor.bonbon.videochat.VideoChatManager

import io.reactivex.processors.BehaviorProcessor

class LikeRepository(
    private val videoChatManager: VideoChatManager,
    private val matchListManager: MatchListManager
)  {
    private val hasSentLikeProcessor: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

    init {
        // Seeding makes the processor hold a value before any read.
        push(false)
    }

    private fun push(hasSentLike: Boolean) {
        hasSentLikeProcessor.onNext(hasSentLike)
    }

    fun sendLike() {
        videoChatManager.like()
    }

}
