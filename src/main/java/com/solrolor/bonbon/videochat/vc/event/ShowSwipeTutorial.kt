/*
 * Shows the swipe-to-close tutorial overlay on a resume where the stored "viewed" flag in shared
 * preferences is still unset. On that resume, the flag is saved, the tutorial group is made
 * visible, and a one-shot CountDownTimer hides it again after
 * VideoChat.SWIPE_TUTORIAL_DURATION_IN_MILLIS. Pausing cancels the timer.
 */
package com.solrolor.bonbon.videochat.vc.event

import android.content.Context
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.transition.TransitionManager

import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment

class ShowSwipeTutorial(
    private val context: Context,
    private val videoChatFragment: VideoChatFragment
) : LifecycleObserver {

    private var countDownTimer: CountDownTimer? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        if (getTutorialViewed().not()) {
            // The flag is saved before the overlay appears, so later resumes skip the tutorial
            // even if this one is interrupted.
            setTutorialViewed()
            startTimer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        stopTimer()
    }

    private fun getTutorialViewed(): Boolean {
        return SharedPreferenceUtils.getTutorialVideoChatSwipeToCloseViewed(context)
    }

    private fun setTutorialViewed() {
        SharedPreferenceUtils.setVideoChatChatSwipeTutorialViewed(context)
    }

    private fun showTutorialView(show: Boolean) {
        val visibility = videoChatFragment.view().swipeTutorialGroup
            .visibility
        // INVISIBLE hides the group but keeps its layout space, so the surrounding views do not
        // shift.
        val newVisibility = when (show) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }

        // The transition runs only when visibility actually changes, so repeated calls with the
        // same value do nothing.
        if (visibility != newVisibility) {
            // The delayed transition on the container animates the visibility change made just
            // after it.
            TransitionManager.beginDelayedTransition(videoChatFragment.view().container)
            videoChatFragment.view().swipeTutorialGroup
                .visibility = newVisibility
        }
    }

    private fun startTimer() {
        // The tick interval equals the total duration, so onTick has no work; only onFinish
        // matters, and it hides the overlay.
        countDownTimer = object : CountDownTimer(TIME_IN_MILLIS, TIME_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() = showTutorialView(false)
        }.apply { start() }

        showTutorialView(true)
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
    }

    companion object {
        // Time in which the swipe tutorial view is shown
        private var TIME_IN_MILLIS: Long = VideoChat.SWIPE_TUTORIAL_DURATION_IN_MILLIS
    }
}
