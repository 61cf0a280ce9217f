/*
 * Plays the like animation when a like is sent or received, and the match result animation on
 * DisplayMatchResult. Both respond to the video chat message stream subscribed on ON_RESUME, and
 * the like animation's subscription goes into the composite passed in.
 */
package com.solrolor.bonbon.videochat.chat.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.chat.common.ChatViewBinder
import com.solrolor.bonbon.videochat.chat.ui.ChatFragment
import com.solrolor.bonbon.videochat.message.VideoChatMessage

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ShowLikeAndMatchAnimationsEventHandler(
    private val chatFragment: ChatFragment,
    private val chatViewBinder: ChatViewBinder,
    private val videoChatManager: VideoChatManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObservingLikesAndMatches() {
        // Only the three message types the subscriber handles pass, and any other message is
        // dropped.
        observeLike()
            .filter { it is VideoChatMessage.LikeSent || it is VideoChatMessage.LikeReceived || it is VideoChatMessage.DisplayMatchResult }
            .subscribe {
                // A sent like and a received like play the same animation.
                if (it is VideoChatMessage.LikeSent || it is VideoChatMessage.LikeReceived) {
                    // The binder's result is nullable, and when it is null nothing is subscribed
                    // or added to the composite.
                    chatViewBinder.showLikeAnimation(chatFragment.binding)
                        ?.observeOn(schedulerProvider.ui())
                        ?.subscribe()
                        ?.let { disposable.add(it) }
                } else {
                    // After the filter, DisplayMatchResult is the only type that can reach this
                    // branch.
                    chatViewBinder.showMatchResultAnimation(chatFragment.binding)
                }
            }
            .addTo(disposable)
    }

    /**
     * Observed on the UI scheduler because the subscriber starts view animations.
     */
    private fun observeLike(): Observable<VideoChatMessage> {
        return videoChatManager.videoChatMessage()
            .subscribeOn(schedulerProvider.ui())
            .observeOn(schedulerProvider.ui())
    }
}
