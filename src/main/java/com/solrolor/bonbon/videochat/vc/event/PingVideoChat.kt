/*
 * Sends a ping through VideoChatManager2 once per PING_TIME_DURATION_IN_MINUTES while the owner is
 * started. ON_START builds and starts a timer that restarts itself after each ping, and ON_STOP
 * drops pending ping subscriptions and cancels that timer.
 */
package com.solrolor.bonbon.videochat.vc.event

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.vc.VideoChat
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class PingVideoChat(
    private val videoChatManager2: VideoChatManager2,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    private var countDownTimer: CountDownTimer? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startTimer() {
        // Each ON_START replaces the reference with a new timer; the previous one was cancelled in
        // ON_STOP.
        countDownTimer = getPingTimer()
            .apply { start() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun dispose() {
        // clear() disposes the pending pings but, unlike dispose(), leaves the CompositeDisposable
        // able to accept new ones after the next start.
        disposable.clear()
        stopTimer()
    }

    private fun ping() {
        // Each ping subscription is kept so ON_STOP can dispose it if it is still running.
        disposable.add(
            videoChatManager2.ping()
                .subscribe()
        )
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
    }

    private fun getPingTimer(): CountDownTimer {
        val period = TimeUnit.MINUTES.toMillis(VideoChat.PING_TIME_DURATION_IN_MINUTES.toLong())

        // The interval equals the total, so only onFinish does work and one ping is sent per
        // period. Being a one-shot timer, it restarts itself in onFinish to repeat.
        return object : CountDownTimer(period, period) {
            override fun onFinish() {
                ping()
                start()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
    }

}
