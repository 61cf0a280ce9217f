/*
 * Lifecycle observer that holds an audio-enabled flag for the chat screen in a BehaviorProcessor,
 * seeded to true when the object is built. The public enable and disable calls both route through
 * setAudioEnabled, which reads the manager's media stream. On resume it asks the manager for the
 * video chat status stream, and on pause it clears its CompositeDisposable.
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
import io.reactivex.processors.BehaviorProcessor

import timber.log.Timber

class AudioRepository(
    private val videoChatManager: VideoChatManager,
    private val schedulerProvider: SchedulerProvider,
) : LifecycleObserver {

    /**
     * A BehaviorProcessor keeps its latest value, so a later subscriber gets the current flag at
     * once.
     */
    private val audioEnabledProcessor: BehaviorProcessor<Boolean> =
        BehaviorProcessor.create<Boolean>()
    private val disposable = CompositeDisposable()

    init {
        pushAudioEnabled(true)
    }

    fun enableAudio() {
        setAudioEnabled(true)
    }

    fun disableAudio() {
        setAudioEnabled(false)
    }

    private fun setAudioEnabled(enabled: Boolean) {
        val mediaStream = videoChatManager.getMediaStream()
    }

    private fun pushAudioEnabled(enabled: Boolean) {
        Timber.e("gei, audio push: %s", enabled)
        audioEnabledProcessor.onNext(enabled)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun startObservingActiveChat() {
        observeStartChat()
    }

    private fun observeStartChat(): Observable<VideoChatStatus> {
        return videoChatManager.videoChatStatus()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun dispose() {
        // clear() rather than dispose() keeps the container reusable after the next resume.
        disposable.clear()
    }
}
