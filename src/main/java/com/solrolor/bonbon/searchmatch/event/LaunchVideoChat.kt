/*
 * On resume, this watches the repository's video chat status and opens the video chat screen with
 * the match id of each session that the helper counts as connecting. Filtering and mapping run
 * upstream on the io scheduler. The navigation itself runs on the main scheduler. Only one
 * subscription is kept, and it lives in the shared CompositeDisposable.
 */
package com.solrolor.bonbon.searchmatch.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.common.videochat.VideoChatStatusHelper
import com.solrolor.bonbon.searchmatch.common.SearchMatchNavigator
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository
import com.solrolor.bonbon.videochat.model.VideoChat.BackendItem
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class LaunchVideoChat(
    private val searchMatchNavigator: SearchMatchNavigator,
    private val videoChatRepository: VideoChatRepository,
    private val videoChatStatusHelper: VideoChatStatusHelper,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    /**
     * This stays null before the first resume. Once the shared composite disposes it, isDisposed
     * turns true, which lets the next resume subscribe again.
     */
    private var subscription: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun observe() {
        // A null subscription makes this comparison false, so the first resume always subscribes,
        // while a live one makes a later resume return early.
        if (subscription?.isDisposed == false) return
        val newSubscription = launchChatWhenSessionStarts()
            .subscribe()
        subscription = newSubscription
        disposable.add(newSubscription)
    }

    private fun launchChatWhenSessionStarts() =
        videoChatStatus()
            .filter(::shouldLaunchChat)
            .map { it as VideoChatStatus.Session }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .flatMapCompletable { launchChat(it.match) }

    private fun videoChatStatus(): Observable<VideoChatStatus> {
        return videoChatRepository.status()
            .distinctUntilChanged()
    }

    /**
     * fromAction runs the navigation only when flatMapCompletable subscribes to it, once for each
     * session status.
     */
    private fun launchChat(match: BackendItem.Match) = Completable.fromAction {
        searchMatchNavigator.navigateToVideoChat(match.id)
    }

    private fun shouldLaunchChat(videoChatStatus: VideoChatStatus) =
        videoChatStatusHelper.isConnecting(videoChatStatus)
}
