/*
 * Samples the local and remote video renderers while the owner is resumed and reacts to the stream
 * type each one reports. The remote type only shows or hides an overlay. The local type drives
 * three countdown timers that first show a warning, then a seconds-remaining countdown, and
 * finally end the connection if no face returns; an NSFW result ends it at once. The timers share
 * the isFaceVisible flag, and pausing cancels and clears all of them.
 */
package com.solrolor.bonbon.videochat.vc.event

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.VideoChatStreamType
import com.solrolor.bonbon.videochat.vc.common.VideoChatTextProvider
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment
import com.solrolor.bonbon.videochat.webrtc.common.RTCStreamProcessor
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import timber.log.Timber

class NoFaceAndNSFWShutdown(
    private val videoChatFragment: VideoChatFragment,
    private val videoChatManager2: VideoChatManager2,
    private val videoChatTextProvider: VideoChatTextProvider,
    private val configManager: ConfigManager,
    private val rtcStreamProcessor: RTCStreamProcessor,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    /**
     * Config values are in seconds and are converted once, at construction; a value of zero or
     * less means startTimer never creates the matching timer.
     */
    private val faceDetectionShutdownTimeout: Long =
        TimeUnit.SECONDS.toMillis(configManager.faceDetectionShutdownTimeout.toLong())

    private val faceDetectionWarningTimeout: Long =
        TimeUnit.SECONDS.toMillis(configManager.faceDetectionWarningTimeout.toLong())

    /**
     * Timers are created lazily by startTimer and reset to null by stopTimers, so the next NO_FACE
     * builds fresh ones.
     */
    private var shutdownTimer: CountDownTimer? = null
    private var warnTimer: CountDownTimer? = null
    private var countdownTimer: CountDownTimer? = null

    /**
     * Timer onFinish callbacks check this flag, so a timer that fires after the face came back
     * does nothing.
     */
    private var isFaceVisible = true

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun observeStream() {
        // Each renderer is sampled every 500 ms, and distinctUntilChanged passes on only changes,
        // so a steady NO_FACE does not restart the timers each sample; handlers run on the main
        // scheduler because they touch views and timers.
        disposable.add(
            rtcStreamProcessor
                .process(
                    videoChatFragment.view().localSurfaceViewRenderer,
                    500L,
                    TimeUnit.MILLISECONDS
                )
                .distinctUntilChanged()
                .doOnError { Timber.e("gei, noFace error 1: %s", it) }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnNext { handleLocalStreamType(it) }
                .subscribe()
        )

        disposable.add(
            rtcStreamProcessor
                .process(
                    videoChatFragment.view().remoteSurfaceViewRenderer,
                    500L,
                    TimeUnit.MILLISECONDS
                )
                .distinctUntilChanged()
                .doOnError { Timber.e("gei, noFace error 2: %s", it) }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnNext { handleRemoteStreamType(it) }
                .subscribe()
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun cancelTimers() {
        stopTimers()
    }

    private fun handleRemoteStreamType(streamType: VideoChatStreamType) {
        // The overlay is hidden only for VISIBLE; NO_FACE, NSFW and any other type cover the
        // remote video.
        videoChatFragment.view().remoteOverlay.visibility = when (streamType) {
            VideoChatStreamType.VISIBLE -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun handleLocalStreamType(streamType: VideoChatStreamType) {
        Timber.e("gei, noFace handleLocalStreamType: %s", streamType.name)
        when (streamType) {
            VideoChatStreamType.VISIBLE -> {
                isFaceVisible = true
                stopTimers()
            }
            VideoChatStreamType.NO_FACE -> {
                isFaceVisible = false
                startTimer()
            }
            // NSFW closes the connection immediately, with no warning or timer.
            VideoChatStreamType.NSFW -> closeConnection()
            else -> {
                // Other stream types are ignored
            }
        }
    }

    private fun stopTimers() {
        Timber.e("gei, noFace stopTimers")
        // Hiding the warning group here means a returning face also clears any warning already on
        // screen.
        showNoFace(false)

        shutdownTimer?.cancel()
        warnTimer?.cancel()
        countdownTimer?.cancel()

        shutdownTimer = null
        warnTimer = null
        countdownTimer = null
    }

    private fun startTimer() {
        Timber.e("gei, noFace startTimer")
        // The null checks keep a timer that already exists instead of building a second one.
        if (shutdownTimer == null && faceDetectionShutdownTimeout > 0) {
            shutdownTimer = getShutdownTimer()
        }

        if (warnTimer == null && faceDetectionWarningTimeout > 0) {
            warnTimer = getWarnTimer()
        }

        // The countdown timer is only built here; the warn timer's onFinish starts it once the
        // warning appears.
        if (countdownTimer == null) {
            countdownTimer = getCountdownTimer()
        }

        shutdownTimer?.start()
        warnTimer?.start()
    }

    private fun getShutdownTimer(): CountDownTimer {
        return object : CountDownTimer(faceDetectionShutdownTimeout, 1000) {
            override fun onFinish() {
                if (!isFaceVisible) {
                    Timber.e("gei, noFace CLOSE STREAM")
                    closeConnection()
                }
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
    }

    private fun getWarnTimer(): CountDownTimer {
        return object : CountDownTimer(faceDetectionWarningTimeout, 1000) {
            override fun onFinish() {
                if (!isFaceVisible) {
                    showNoFace(true)
                    countdownTimer?.start()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
    }

    private fun getCountdownTimer(): CountDownTimer {
        // The countdown covers the gap between warning and shutdown: with a 10 s warning and a 30
        // s shutdown it runs 20 000 ms, ending as the shutdown timer fires; abs keeps the length
        // positive if the warning is set later than the shutdown.
        val countdownTime = abs(faceDetectionWarningTimeout - faceDetectionShutdownTimeout)
        return object : CountDownTimer(countdownTime, 1000) {
            override fun onFinish() {

            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so one is added to round up: at 19 500 ms left this
                // gives 19 + 1 = 20 seconds.
                updateNoFaceText((millisUntilFinished / 1000 + 1).toInt())
            }
        }
    }

    private fun showNoFace(show: Boolean) {
        show(videoChatFragment.binding.noFaceGroup, show)
    }

    private fun updateNoFaceText(secondsRemaining: Int) {
        // With no current match the text is left unchanged.
        val myMatch = videoChatManager2.currentMatch() ?: return
        videoChatFragment.binding.noFaceSecondaryTextView.text =
            videoChatTextProvider.noFaceText(myMatch.name, secondsRemaining).orEmpty()
    }

    private fun closeConnection() {
        videoChatManager2.stopConnection()
    }

    private fun show(view: View, show: Boolean) {
        val visibility = if (show) {
            View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the group's layout space, so surrounding views
            // don't shift when the warning toggles.
            View.INVISIBLE
        }

        // Visibility is assigned only when it actually changes.
        if (view.visibility != visibility) view.visibility = visibility
    }
}
