/*
 * Watches the manager's video chat message stream on every resume and closes the chat through the
 * navigator a fixed delay after the first LikeSent message. The subscription goes into the
 * CompositeDisposable passed in, so whoever owns that disposable decides when a pending close is
 * dropped. Nothing else is kept between resumes.
 */
package com.solrolor.bonbon.videochat.sendlike.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.main.common.MainNavigator
import com.solrolor.bonbon.videochat.message.VideoChatMessage

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

/**
 * Once the like has gone out, the send-like screen stays up for three seconds as confirmation and
 * then the video chat closes.
 */
class ShowLikeSentScreenForThreeSecondsEventHandler(
    private val videoChatManager: VideoChatManager,
    private val mainNavigator: MainNavigator,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    /**
     * Each resume adds a new subscription to the shared disposable, which the screen clears on
     * pause, so a pending close is dropped when the screen leaves the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun observeLikeSent() {
        disposable.add(
            closeThreeSecondsAfterLikeSent()
                .subscribe()
        )
    }

    /**
     * firstElement stops the stream at the first LikeSent, so one subscription can close the chat
     * at most once. If the stream completes with no LikeSent, the Maybe is empty and the
     * Completable completes without closing. The wait runs on io, and close() runs after
     * observeOn(main) because navigation works on the UI.
     */
    private fun closeThreeSecondsAfterLikeSent(): Completable =
        videoChatManager.videoChatMessage()
            .filter { it is VideoChatMessage.LikeSent }
            .firstElement()
            .delay(LIKE_SENT_SCREEN_DURATION_IN_SECONDS, TimeUnit.SECONDS, schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .flatMapCompletable { Completable.fromAction { mainNavigator.close() } }

    companion object {
        /**
         * In seconds, matching the TimeUnit.SECONDS given to the delay above.
         */
        const val LIKE_SENT_SCREEN_DURATION_IN_SECONDS = 3L
    }
}
