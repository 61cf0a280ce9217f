package com.solrolor.bonbon.searchmatch.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.searchmatch.repository.InstantMatchRepository
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

/**
 * Lifecycle observer that starts the video chat as soon as a match becomes available, but only
 * when the instant match setting is on.
 */
class InstantMatchStartChat(
    private val instantMatchRepository: InstantMatchRepository,
    private val videoChatManager2: VideoChatManager2,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkMatch() {
        // A new subscription is added on every resume and nothing here removes it, so each resume
        // adds another one to the shared disposable.
        disposable.add(
            videoChatStatus()
                .doOnNext { handleVideoChatStatus(it) }
                .subscribe()
        )
    }

    private fun videoChatStatus(): Observable<VideoChatStatus> {
        return videoChatManager2.videoChatStatusObservable()
            .distinctUntilChanged()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    private fun handleVideoChatStatus(videoChatStatus: VideoChatStatus) {
        Timber.e("gei, matchCountdown next -> handle: %s", videoChatStatus)
        // Every status other than MatchAvailable is ignored here.
        if (videoChatStatus is VideoChatStatus.MatchAvailable) startIfInstantMatchEnabled()
    }

    private fun startIfInstantMatchEnabled() {
        if (instantMatchRepository.useInstantMatchValue()) {
            videoChatManager2.start()
        }
    }
}
