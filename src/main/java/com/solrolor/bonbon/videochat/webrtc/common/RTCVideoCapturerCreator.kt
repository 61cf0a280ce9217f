/*
 * Builds a Camera2 capturer for the first front-facing camera the enumerator lists. It throws
 * IllegalStateException when there is no such camera or when creating the capturer returns null.
 */
package com.solrolor.bonbon.videochat.webrtc.common

import android.content.Context
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer

class RTCVideoCapturerCreator(context: Context) {
     fun createVideoCapturer(context: Context): CameraVideoCapturer {
        val enumerator = Camera2Enumerator(context)
        val frontDeviceName = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }

        return if (frontDeviceName != null) {
            enumerator.createCapturer(frontDeviceName, null) ?: throw IllegalStateException()
        } else {
            throw IllegalStateException()
        }

    }
}
