/*
 * Keeps the host activity's screen awake during an active video chat session by adding or clearing
 * FLAG_KEEP_SCREEN_ON on each status emission. The subscription starts on ON_RESUME, and the
 * composite is cleared on ON_DESTROY.
 */
package com.solrolor.bonbon.videochat.chat.event

import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.chat.ui.ChatFragment
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class KeepScreenAwakeDuringChatEventHandler(
    private val chatFragment: ChatFragment,
    private val videoChatManager: VideoChatManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObservingStatus() {
        observeVideoChatStatus()
            .subscribe {
                if (VideoChatStatus.isSessionActive(it)) {
                    // The ?. chain turns the call into a no-op when the fragment has no activity
                    // or window.
                    chatFragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    // Any non-active status clears the flag, so the screen can turn off again once
                    // the session ends.
                    chatFragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
            .addTo(disposable)
    }

    private fun observeVideoChatStatus(): Observable<VideoChatStatus> {
        // observeOn the UI scheduler makes the window flag changes in the subscriber run on the UI
        // thread.
        return videoChatManager.videoChatStatus()
            .subscribeOn(schedulerProvider.ui())
            .observeOn(schedulerProvider.ui())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        disposable.clear()
    }
}
