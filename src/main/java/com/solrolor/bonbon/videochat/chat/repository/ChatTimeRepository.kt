/*
 * Lifecycle observer for chat timing that keeps start and end times, both starting at the NO_VALUE
 * marker. On each resume it asks the manager for the video chat status stream, and its
 * CompositeDisposable is supplied by whoever constructs it.
 */
package com.solrolor.bonbon.videochat.chat.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ChatTimeRepository(
    private val videoChatManager: VideoChatManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    private var startTime = NO_VALUE
    private var endTime = NO_VALUE

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObservingChatStatus() {
        observeVideoChatStatus()
    }

    private fun observeVideoChatStatus(): Observable<VideoChatStatus> {
        return videoChatManager.videoChatStatus()
    }

    companion object {
        /**
         * Negative sentinel meaning no time has been recorded.
         */
        private const val NO_VALUE = -1L
    }
}
