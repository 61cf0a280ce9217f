/*
 * Backend that the provider returns below API level 21; it does no camera work.
 */
package com.solrolor.view.newswipe.video.recorder

import android.app.Activity
import java.io.File

class VideoRecordingManagerCamera1Impl : VideoRecordingManager {
    override fun setup(activity: Activity, autoFitTextureView: AutoFitTextureView) {
        // No inpl
    }

    override fun startRecordingVideo(fileVideoRecorded: (File) -> Unit) {
        // No inpl
    }

    override fun stopRecordingVideo() {
        // No inpl
    }

    /**
     * Always false, so VideoRecorderHelper never calls stopRecordingVideo here and the file
     * callback never runs.
     */
    override fun isRecording(): Boolean {
        return false
    }

    override fun resume() {
    }

    override fun pause() {
    }
}
