/*
 * Watches the video chat status while the screen is resumed and moves to the active chat screen
 * once a session becomes active. On each resume it subscribes on the IO scheduler to a stream that
 * keeps only active-session statuses, takes the first one and switches to the main scheduler to
 * navigate. A second resume hook reads the current status on IO. Both subscriptions are added to
 * the injected CompositeDisposable, so its owner ends them by clearing or disposing it.
 */
package com.solrolor.bonbon.videochat.searchmatch.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.main.common.MainNavigator
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class NavigateToChatWhenSessionIsActiveEventHandler(
    private val videoChatManager: VideoChatManager,
    private val mainNavigator: MainNavigator,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObservingChatStart() {
        // Each resume adds a new subscription here. Nothing needs to happen on completion after
        // navigating, and only errors are logged.
        disposable.add(
            navigateToChatWhenStatusIsSessionActive()
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    {
                        // Ignore
                    },
                    { Timber.e(it) }
                )
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkIfChatSessionIsActiveAndCloseIt() {
        disposable.add(
            Completable.fromCallable { videoChatManager.currentVideoChatStatus() }
                .subscribeOn(schedulerProvider.io())
                .subscribe()
        )
    }

    /**
     * Emits only the first status with an active session, then completes, so one resume navigates at most
     * once. The navigation runs on the main scheduler because the status stream is subscribed on
     * IO.
     */
    private fun navigateToChatWhenStatusIsSessionActive(): Completable =
        videoChatManager.videoChatStatus()
            .filter { VideoChatStatus.isSessionActive(it) }
            .take(1)
            .observeOn(schedulerProvider.main())
            .flatMapCompletable {
                // Because the navigation is wrapped in fromAction, it runs when the Completable is
                // subscribed, on the main thread chosen above.
                Completable.fromAction { mainNavigator.navigateToVideoChatActive() }
            }
}
