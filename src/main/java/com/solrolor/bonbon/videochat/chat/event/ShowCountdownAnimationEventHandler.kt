/*
 * Plays the countdown animation when a session exists whose connection is not yet ACTIVE, as long
 * as the repository says the animation should be shown. The status stream is subscribed on
 * ON_RESUME. Each qualifying status marks the animation as shown and then starts it, and the
 * animation's subscription goes into the same composite.
 */
package com.solrolor.bonbon.videochat.chat.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.chat.common.ChatViewBinder
import com.solrolor.bonbon.videochat.chat.repository.CountdownAnimationRepository
import com.solrolor.bonbon.videochat.chat.ui.ChatFragment
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ShowCountdownAnimationEventHandler(
    private val chatFragment: ChatFragment,
    private val chatViewBinder: ChatViewBinder,
    private val videoChatManager: VideoChatManager,
    private val countdownAnimationRepository: CountdownAnimationRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObservingLoadingStatus() {
        // Example: a Session with a non-ACTIVE connection passes only if
        // shouldShowCountdownAnimation returns true, while an ACTIVE Session or any non-Session
        // status is dropped before the repository is asked.
        observeLoading()
            .filter { it is VideoChatStatus.Session && it.connection != VideoChatStatus.Connection.ACTIVE && countdownAnimationRepository.shouldShowCountdownAnimation() }
            .subscribe {
                // The animation is marked shown before it starts, and whether later pending
                // statuses are filtered out then depends on the repository's
                // shouldShowCountdownAnimation.
                countdownAnimationRepository.setWasShown()
                // The binder's result is nullable, and when it is null nothing is subscribed or
                // added. Otherwise it is subscribed with no handlers and observed on the UI
                // scheduler.
                chatViewBinder.showCountdownAnimation(chatFragment.binding)
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribe()
                    ?.let { disposable.add(it) }
            }
            .addTo(disposable)
    }

    /**
     * Emits every status, not only loading ones, and the filter in startObservingLoadingStatus
     * selects among them.
     */
    private fun observeLoading(): Observable<VideoChatStatus> {
        return videoChatManager.videoChatStatus()
            .subscribeOn(schedulerProvider.ui())
            .observeOn(schedulerProvider.ui())
    }
}
