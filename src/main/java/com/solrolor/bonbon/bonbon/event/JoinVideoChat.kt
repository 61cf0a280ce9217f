/*
 * Joins the video chat on each resume and leaves it on each pause, subscribing to the returned
 * stream without keeping the subscription or handling its result.
 */
package com.solrolor.bonbon.bonbon.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.videochat.VideoChatManager2

class JoinVideoChat(private val videoChatManager2: VideoChatManager2) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun join() {
        videoChatManager2.join().subscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun leave() {
        videoChatManager2.leave().subscribe()
    }
}
