/*
 * Picks the recording backend by the device API level.
 */
package com.solrolor.view.newswipe.video.recorder

import android.os.Build

class VideoRecordingManagerProvider {
    fun providesVideoManager(): VideoRecordingManager {
        // API 21 is where android.hardware.camera2 became available; older devices get the Camera1
        // implementation.
        return if (Build.VERSION.SDK_INT >= 21) {
            camera2()
        } else {
            camera1()
        }
    }

    private fun camera2(): VideoRecordingManagerCamera2Impl {
        return VideoRecordingManagerCamera2Impl()
    }

    private fun camera1(): VideoRecordingManagerCamera1Impl {
        return VideoRecordingManagerCamera1Impl()
    }
}
