/*
 * Tells the video chat manager to get ready each time the screen resumes and to pause when the
 * screen stops.
 */
package com.solrolor.bonbon.videochat.searchmatch.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.searchmatch.repository.LoadingRepository

class VideoChatServiceConnectionEventHandler(
    private val videoChatManager: VideoChatManager,
    private val loadingRepository: LoadingRepository
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun readyVideoChat() {
        // The Disposable is not kept. An ON_PAUSE without ON_STOP followed by ON_RESUME calls
        // ready again with no pause in between.
        videoChatManager.ready().subscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun pauseVideoChat() {
        videoChatManager.pause().subscribe()
    }
}
