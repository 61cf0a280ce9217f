/*
 * On each resume, this subscribes to the video chat manager's status stream and starts the chat
 * when a MatchAvailable status arrives while the instant-match setting is on. The stream is
 * subscribed on the provider's io scheduler and its events are handled on the main scheduler. The
 * shared CompositeDisposable owns every subscription, and statusDisposable points at the current
 * one so it can be taken out later.
 */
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
import io.reactivex.disposables.Disposable

import timber.log.Timber

class InstantMatchStartChat(
    private val instantMatchRepository: InstantMatchRepository,
    private val videoChatManager2: VideoChatManager2,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    /**
     * This is null until the first resume; afterwards it holds the subscription that the next
     * resume removes, and removing it from a CompositeDisposable also disposes it.
     */
    private var statusDisposable: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkMatch() {
        // The subscription from the previous resume is removed from the shared disposable before
        // a new one is added, so only one stays active.
        statusDisposable?.let { disposable.remove(it) }
        disposable.add(
            videoChatStatus()
                .doOnNext { handleVideoChatStatus(it) }
                .subscribe()
                .also { statusDisposable = it }
        )
    }

    private fun videoChatStatus(): Observable<VideoChatStatus> {
        // Because of distinctUntilChanged, equal statuses in a row reach the handler once, so
        // MatchAvailable, MatchAvailable, other, MatchAvailable leads to two start attempts, not
        // three.
        return videoChatManager2.videoChatStatusObservable()
            .distinctUntilChanged()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    private fun handleVideoChatStatus(videoChatStatus: VideoChatStatus) {
        Timber.e("gei, matchCountdown next -> handle: %s", videoChatStatus)
        // Every status is logged, but only MatchAvailable can lead to a start.
        if (videoChatStatus is VideoChatStatus.MatchAvailable) startIfInstantMatchEnabled()
    }

    private fun startIfInstantMatchEnabled() {
        // The setting is read at each MatchAvailable, so a change to it applies at the next such
        // status without a new subscription.
        if (instantMatchRepository.useInstantMatchValue()) {
            videoChatManager2.start()
        }
    }
}
