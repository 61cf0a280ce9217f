/*
 * Observes the background fragment's lifecycle. On resume it asks the video-chat manager for its
 * chat status. On pause it clears a container of its own, kept apart from the shared disposable it
 * receives.
 */
package com.solrolor.bonbon.videochat.background.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.background.ui.BackgroundFragment
import com.solrolor.bonbon.videochat.main.repository.MatchStreamTypeRepository
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class MatchStreamTypeEventHandler(
    private val backgroundFragment: BackgroundFragment,
    private val matchStreamTypeRepository: MatchStreamTypeRepository,
    private val videoChatManager: VideoChatManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    private val streamDisposable = CompositeDisposable()

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObservingStartChat() {
        videoChatManager.videoChatStatus()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun dispose() {
        Timber.e("gei, videoChat state chat process onPause")
        // clear() rather than dispose() leaves the container usable, so subscriptions added on a
        // later resume are not disposed at once.
        streamDisposable.clear()
    }
}
