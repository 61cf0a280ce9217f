/*
 * Plays the like animation over the video chat whenever a like is sent or received. On ON_RESUME
 * it subscribes to the chat message stream, using a disposable container supplied by the caller,
 * and handles each message on the main thread. A like shows the fragment's animation view, plays
 * it and hides it again when playback ends or is cancelled.
 */
package com.solrolor.bonbon.videochat.vc.event

import android.animation.Animator
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.message.VideoChatMessage
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class LikeAnimation(private val videoChatFragment: VideoChatFragment,
                    private val videoChatManager2: VideoChatManager2,
                    private val schedulerProvider: SchedulerProvider,
                    private val disposable: CompositeDisposable) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun observeObserveMessages() {
        disposable.add(videoChatMessages().subscribe())
    }

    /**
     * The handler runs after observeOn, on the main thread, because it touches views.
     */
    private fun videoChatMessages() = videoChatManager2.videoChatMessageObservable()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnNext { videoChatMessage -> handleVideoChatMessage(videoChatMessage) }

    private fun handleVideoChatMessage(videoChatMessage: VideoChatMessage) {
        Timber.e("gei, videoChat like handle: %s", videoChatMessage)
        // Sent and received likes get the same animation; all other messages are ignored.
        when (videoChatMessage) {
            is VideoChatMessage.LikeSent -> showLikeAnimation()
            is VideoChatMessage.LikeReceived -> showLikeAnimation()
            else -> {}
        }
    }


    private fun showLikeAnimation() {
        Timber.e("gei, videoChat like showAnimation")
        val likeAnimationView = videoChatFragment.view().likeAnimationView
        // A like that arrives while the view is still playing or visible is dropped, so
        // overlapping likes produce a single animation.
        if (!likeAnimationView.isAnimating && likeAnimationView.visibility != View.VISIBLE) {
            likeAnimationView.visibility = View.VISIBLE
            // A listener is attached on each accepted like.
            likeAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                    // no ops
                }

                // Hiding the view on end or cancel puts the view back into the state the guard
                // above accepts for the next like.
                override fun onAnimationEnd(animation: Animator?) {
                    likeAnimationView.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {
                    likeAnimationView.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animator?) {
                    // no ops
                }

            })
            likeAnimationView.playAnimation()
        }
    }

}
