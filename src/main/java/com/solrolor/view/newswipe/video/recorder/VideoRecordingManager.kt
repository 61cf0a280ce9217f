/*
 * Camera recording backend: setup binds an activity and a preview, and startRecordingVideo later
 * passes the finished File to its callback.
 */
package com.solrolor.view.newswipe.video.recorder

import android.app.Activity
import java.io.File

interface VideoRecordingManager {
    fun setup(activity: Activity, autoFitTextureView: AutoFitTextureView)

    fun resume()

    fun pause()

    fun isRecording() : Boolean

    fun startRecordingVideo(fileVideoRecorded: (File) -> Unit)

    fun stopRecordingVideo()

}
