/*
 * Closes the video chat when the session ends. On resume it watches VideoChatManager2's status
 * stream for the first SessionClosed status. It then runs CloseVideoChatUseCase on the main
 * scheduler. The subscription is added to the shared CompositeDisposable.
 */
package com.solrolor.bonbon.videochat.vc.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus
import com.solrolor.bonbon.videochat.vc.usecase.CloseVideoChatUseCase

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class VideoChatSessionClose(
    private val videoChatManager2: VideoChatManager2,
    private val closeVideoChatUseCase: CloseVideoChatUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun observeSessionClosed() {
        disposable.add(
            closeSession().subscribe()
        )
    }

    private fun closeSession(): Completable {
        // firstOrError turns the stream into a Single that succeeds on the first SessionClosed
        // status, so each subscription triggers at most one close.
        return videoChatManager2.videoChatStatusObservable()
            .filter { it is VideoChatStatus.SessionClosed }
            .firstOrError()
            .subscribeOn(schedulerProvider.io())
            .flatMapCompletable {
                closeVideoChat()
            }
    }

    /**
     * The close use case is subscribed on the main scheduler, while the status stream itself is
     * subscribed on io.
     */
    private fun closeVideoChat(): Completable = closeVideoChatUseCase.close().subscribeOn(schedulerProvider.main())
        .doOnSubscribe {
            Timber.e("gei, videoChat back onSubscribe VideoChatSessionClose")
        }
}
