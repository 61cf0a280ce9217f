/*
 * Forwards renderer setup and local capture start and stop to a shared RTCClient, so renderers use
 * its EGL context; releasing a renderer goes straight to the view.
 */
package com.solrolor.bonbon.videochat.webrtc

import org.webrtc.SurfaceViewRenderer

class RTCViewHelper(
    private val rtcClient: RTCClient
) {

    fun initSurfaceViewRenderer(surfaceViewRenderer: SurfaceViewRenderer) {
        rtcClient.initSurfaceView(surfaceViewRenderer)
    }

    fun releaseSurfaceViewRenderer(surfaceViewRenderer: SurfaceViewRenderer) {
        surfaceViewRenderer.release()
    }

    fun startCapture(localSurfaceViewRenderer: SurfaceViewRenderer) {
        rtcClient.startLocalVideoCapture(localSurfaceViewRenderer)
    }

    @Throws(InterruptedException::class)
    fun stopCapture() {
        rtcClient.stopLocalVideoCapture()
    }


}
