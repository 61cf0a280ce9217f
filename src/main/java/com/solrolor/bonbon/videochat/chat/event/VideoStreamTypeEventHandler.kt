/*
 * Watches the local camera stream through the stream processor once a second while the screen is
 * resumed, and reacts to each change in how it is classified. An NSFW stream ends the connection
 * at once, a stream with no face starts a chain of timers, and a visible face cancels them. The
 * shutdown timer ends the connection. The warning timer shows the no-face view and then starts the
 * countdown timer, which ticks each second across the gap between the two timeouts. Cancelling the
 * stream subscription stops every timer and hides the view.
 */
package com.solrolor.bonbon.videochat.chat.event

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.VideoChatStreamType
import com.solrolor.bonbon.videochat.chat.common.ChatReporter
import com.solrolor.bonbon.videochat.chat.common.ChatTextProvider
import com.solrolor.bonbon.videochat.chat.common.ChatViewBinder
import com.solrolor.bonbon.videochat.chat.ui.ChatFragment
import com.solrolor.bonbon.videochat.webrtc.common.RTCStreamProcessor
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class VideoStreamTypeEventHandler constructor(
    private val chatFragment: ChatFragment,
    private val configManager: ConfigManager,
    private val chatReporter: ChatReporter,
    private val streamProcessor: RTCStreamProcessor,
    private val videoChatManager: VideoChatManager,
    private val chatTextProvider: ChatTextProvider,
    private val chatViewBinder: ChatViewBinder,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable) :
    LifecycleObserver {

    /**
     * Config value in seconds, turned into milliseconds once at construction (30 becomes 30000);
     * zero or less means no shutdown timer is created.
     */
    private val faceDetectionShutdownTimeout =
        TimeUnit.SECONDS.toMillis(configManager.faceDetectionShutdownTimeout.toLong())

    /**
     * Zero or less means no warning timer is created, and then the countdown timer never starts
     * either, since only the warning timer's finish starts it.
     */
    private val faceDetectionWarningTimeout =
        TimeUnit.SECONDS.toMillis(configManager.faceDetectionWarningTimeout.toLong())

    private var shutdownTimer: CountDownTimer? = null
    private var warnTimer: CountDownTimer? = null
    private var countdownTimer: CountDownTimer? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObserveStreamType() {
        // Subscribes with no handlers, because all work happens in the side effects below;
        // disposing the shared CompositeDisposable cancels the stream and so runs stopTimers.
        disposable.add(observeStreamType()
            .subscribe())
    }

    private fun observeStreamType(): Flowable<VideoChatStreamType> {
        return streamProcessor.process(chatFragment.view().localSurfaceViewRenderer, 1, TimeUnit.SECONDS)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .distinctUntilChanged()
            .doOnNext {
                Timber.e("gei, streamType: %s", it)
            }
            .doOnError { e: Throwable ->
                Timber.e(e, "gei, streamType:ERROR %s", e)
            }
            .doOnNext {
                handleVideoChatStreamType(it)
            }
            .doOnCancel {
                stopTimers()
            }
    }

    private fun handleVideoChatStreamType(streamType: VideoChatStreamType) {
        when (streamType) {
            // Types not listed here are ignored and leave any running timers untouched.
            VideoChatStreamType.NSFW -> closeConnection()
            VideoChatStreamType.NO_FACE -> startTimer()
            VideoChatStreamType.VISIBLE -> stopTimers()
            else -> {}
        }
    }

    private fun stopTimers() {
        showNoFace(false)
        shutdownTimer?.cancel()
        warnTimer?.cancel()
        countdownTimer?.cancel()
    }

    private fun startTimer() {
        // Cancelling first keeps a single chain running and hides the no-face view before a new
        // chain begins.
        stopTimers()

        if (faceDetectionShutdownTimeout > 0L) {
            shutdownTimer = getShutdownTimer()
        }
        if (faceDetectionWarningTimeout > 0L) {
            warnTimer = getWarnTimer()
        }
        countdownTimer = getCountdownTimer()

        // The countdown timer is not started here; it waits for the warning timer to finish.
        shutdownTimer?.start()
        warnTimer?.start()
    }

    private fun getShutdownTimer(): CountDownTimer =
        object : CountDownTimer(faceDetectionShutdownTimeout, TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                closeConnection()
            }
        }

    private fun getWarnTimer(): CountDownTimer =
        object : CountDownTimer(faceDetectionWarningTimeout, TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                showNoFace(true)
                countdownTimer?.start()
            }
        }

    // Counts down the time left between the warning and the shutdown
    private fun getCountdownTimer(): CountDownTimer {
        val countdownInterval = TimeUnit.SECONDS.toMillis(1)
        val countdownDuration =
            abs(faceDetectionWarningTimeout - faceDetectionShutdownTimeout)
        return object : CountDownTimer(countdownDuration, countdownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds rounded up: 4500 ms left gives 4 + 1 = 5, and 999 ms gives 0
                // + 1 = 1.
                updateNoFaceText((millisUntilFinished / 1000L + 1).toInt())
            }

            override fun onFinish() {}
        }
    }

    private fun showNoFace(show: Boolean) {
        chatViewBinder.showNoFace(chatFragment.binding, show)
    }

    private fun updateNoFaceText(secondsRemaining: Int) {
        videoChatManager.getLastChat()
    }

    private fun closeConnection() {
        videoChatManager.stopConnection()
    }
}
