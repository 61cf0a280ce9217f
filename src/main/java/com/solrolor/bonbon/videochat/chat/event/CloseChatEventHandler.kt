/*
 * Closes the chat screen when the status stream reports SessionClosed. On ON_DESTROY it stops the
 * connection if the current status is still a Session. The close stream is subscribed on ON_RESUME
 * into the composite passed in. The destroy check is a one-shot read on the UI scheduler.
 */
package com.solrolor.bonbon.videochat.chat.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.chat.action.CloseAction
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CloseChatEventHandler(
    private val closeAction: CloseAction,
    private val videoChatManager: VideoChatManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObservingChatClose() {
        // Only SessionClosed reaches closeAction, and every other status is dropped.
        observeVideoChatStatus()
            .filter { it is VideoChatStatus.SessionClosed }
            .subscribe {
                closeAction.closeScreen()
            }
            .addTo(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun checkIfChatSessionIsActiveAndCloseIt() {
        // fromCallable reads the current status at subscription time, emits it once and completes.
        Observable.fromCallable { videoChatManager.currentVideoChatStatus() }
            .subscribeOn(schedulerProvider.ui())
            .observeOn(schedulerProvider.ui())
            .filter { it is VideoChatStatus.Session }
            .subscribe {
                // Runs only when that single status is a Session, for example a chat still open
                // when the screen is destroyed.
                videoChatManager.stopConnection()
            }
    }

    private fun observeVideoChatStatus(): Observable<VideoChatStatus> {
        return videoChatManager.videoChatStatus()
            .subscribeOn(schedulerProvider.ui())
            .observeOn(schedulerProvider.ui())
    }
}
