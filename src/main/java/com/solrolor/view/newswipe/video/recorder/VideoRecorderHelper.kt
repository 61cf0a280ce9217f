/*
 * Runs one timed recording. startRecording hands the file callback to a VideoRecordingManager,
 * then starts a CountDownTimer that reports the time left through the updates callback. Recording
 * ends in one of two ways: the timer finishes and stops the manager, or stopRecording stops the
 * manager and cancels the timer. The manager is only stored by startRecording, so stopRecording
 * must come after a startRecording call.
 */
package com.solrolor.view.newswipe.video.recorder

import android.os.CountDownTimer
import java.io.File
import timber.log.Timber

class VideoRecorderHelper {

    private var countDownTimer : CountDownTimer? = null
    /**
     * lateinit and read by stop, so stopping throws if startRecording was never called.
     */
    private lateinit var videoRecordingManager: VideoRecordingManager
    private var recordingProgress: ((Long) -> Unit)? = null

    fun startRecording(videoRecordingManager: VideoRecordingManager, maxVideoLength: Long, stepIntervalTimer: Long, updates: (Long) -> Unit, video: (File) -> Unit) {
        this.videoRecordingManager = videoRecordingManager
        this.recordingProgress = updates
        videoRecordingManager.startRecordingVideo(video)
        startRecordingTimer(maxVideoLength, stepIntervalTimer)
    }

    fun stopRecording() {
        stop()
        stopTimer()
    }

    /**
     * CountDownTimer takes total and tick interval in milliseconds; with length 15000 and
     * stepIntervalTimer 1000 onTick fires about every second with the time left.
     */
    private fun startRecordingTimer(length: Long, stepIntervalTimer: Long) {
        Timber.e("gei, vr, startRecordingTimer, length: %s, stop: %s", length, stepIntervalTimer)
        countDownTimer = object : CountDownTimer(length, stepIntervalTimer) {
            override fun onFinish() {
                Timber.e("gei, vr, startRecordingTimer stop")
                this@VideoRecorderHelper.stop()
            }

            override fun onTick(millisUntilFinished: Long) {
                Timber.e("gei, vr, startRecordingTimer onTick: %s",  millisUntilFinished)
                recordingProgress?.invoke(millisUntilFinished)
            }
        }
        countDownTimer?.start()
    }

    private fun stopTimer() {
            countDownTimer?.cancel()
    }

    /**
     * The isRecording guard means a manual stop after the timer has already finished does not stop
     * the manager twice.
     */
    private fun stop() {
        if (videoRecordingManager.isRecording()) {
            videoRecordingManager.stopRecordingVideo()
        }
    }

}
