/*
 * Shows the chat swipe tutorial whenever a video chat session becomes active, unless shared
 * preferences already mark it as viewed. The subscription starts in init, at construction, rather
 * than on a lifecycle event. Both the status subscription and the disposable returned by the
 * tutorial go into the composite passed in, which is cleared on ON_DESTROY.
 */
package com.solrolor.bonbon.videochat.chat.event

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.chat.common.ChatViewBinder
import com.solrolor.bonbon.videochat.chat.ui.ChatFragment
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ChatSwipeShowTutorialEventHandler(
    private val context: Context,
    private val chatFragment: ChatFragment,
    private val chatViewBinder: ChatViewBinder,
    private val videoChatManager: VideoChatManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    /**
     * Lazy, so the fragment's binding is first read when an active status arrives, not during
     * construction.
     */
    private val binding by lazy { chatFragment.binding }

    /**
     * Subscribes as soon as the handler is constructed, not on a lifecycle event, and the returned
     * subscription is disposed when the fragment is destroyed.
     */
    init {
        // The preference is read only once, here, so a later change to it does not stop this
        // subscription.
        if (!chatSwipeTutorialViewed) {
            disposable.add(sessionStatus()
                .subscribe { status ->
                    if (VideoChatStatus.isSessionActive(status)) {
                        // The binder's result is nullable, and only a non-null disposable is kept
                        // for disposal.
                        chatViewBinder.showChatSwipeTutorial(binding)?.let {
                            disposable.add(it)
                        }
                    }
                })
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        // Clearing the composite passed in disposes every subscription it holds, not only the ones
        // this handler added.
        disposable.clear()
    }

    /**
     * Computed, so each access reads shared preferences again.
     */
    private val chatSwipeTutorialViewed: Boolean
        get() = SharedPreferenceUtils.getVideoChatChatSwipeTutorialViewed(context)

    private fun sessionStatus(): Observable<VideoChatStatus> {
        return videoChatManager.videoChatStatus()
            .observeOn(schedulerProvider.ui())
    }
}
