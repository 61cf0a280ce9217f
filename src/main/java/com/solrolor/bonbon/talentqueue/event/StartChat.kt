/*
 * Opens the video chat screen when the chat status reaches a connecting session while the screen
 * is resumed. The status stream is deduplicated and filtered through VideoChatStatusHelper. Each
 * Session that passes triggers navigation with its match id and the current star's price type. The
 * subscription's lifetime follows resume and pause, and its handle is also kept in the shared
 * CompositeDisposable.
 */
package com.solrolor.bonbon.talentqueue.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.common.videochat.VideoChatStatusHelper
import com.solrolor.bonbon.talentqueue.common.TalentQueueNavigator
import com.solrolor.bonbon.talentqueue.provider.StarStateProvider
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.model.VideoChat
import com.solrolor.bonbon.videochat.status.VideoChatStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class StartChat constructor(
    private val talentQueueNavigator: TalentQueueNavigator,
    private val starStateProvider: StarStateProvider,
    private val videoChatManager2: VideoChatManager2,
    private val videoChatStatusHelper: VideoChatStatusHelper,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    /**
     * Handle to the current status subscription, kept so that only this entry can be removed from
     * the shared container.
     */
    private var sessionDisposable: Disposable? = null

    /**
     * A new subscription is added on every resume and is released on the following pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun observe() {
        // CompositeDisposable.remove also disposes the entry, so a second resume without a pause
        // in between never leaves two active subscriptions.
        sessionDisposable?.let { disposable.remove(it) }
        sessionDisposable = launchChatWhenSessionStarts().subscribe().also { disposable.add(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopObserving() {
        sessionDisposable?.let { disposable.remove(it) }
        sessionDisposable = null
    }

    private fun launchChatWhenSessionStarts(): Completable {
        return videoChatStatus()
            .filter { shouldLaunchChat(it) }
            .map { it as VideoChatStatus.Session }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .flatMapCompletable { launchChat(it.match) }
    }

    private fun videoChatStatus(): Observable<VideoChatStatus> {
        return videoChatManager2.videoChatStatusObservable().distinctUntilChanged()
    }

    private fun launchChat(match: VideoChat.BackendItem.Match): Completable {
        // fromAction defers navigation until flatMapCompletable subscribes, so currentStar is read
        // at that moment; its price type is null when no star is set.
        return Completable.fromAction {
            talentQueueNavigator.navigateToVideoChat(
                match.id,
                starStateProvider.currentStar?.priceType
            )
        }
    }

    private fun shouldLaunchChat(videoChatStatus: VideoChatStatus): Boolean {
        return videoChatStatusHelper.isConnecting(videoChatStatus)
    }
}
