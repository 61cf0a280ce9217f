/*
 * Ties WebRTC camera capture to a fragment's lifecycle as an observer: on resume it starts capture
 * into the renderer the provider supplies, on pause it stops it, and on destroy it releases that
 * renderer. The previewInitialized flag pairs each start with one stop, so repeated resumes or
 * pauses neither start twice nor stop twice. Capture needs both camera and record-audio
 * permission; GPS is not checked here.
 */
package com.solrolor.bonbon.common.videochat

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.permission.model.Permission
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

class VideoChatCaptureHandler(
    private val fragment: Fragment,
    private val rtcViewHelper: RTCViewHelper,
    private val videoChatPermissions: VideoChatPermissions,
    private val surfaceViewRendererProvider: SurfaceViewRendererProvider
) : LifecycleObserver {

    private var previewInitialized = false

    /**
     * Counts granted entries among CAMERA and RECORD_AUDIO only; each permission appears once, so
     * a count of 2 means both are granted. The fragment must be attached, since a null activity
     * fails the cast.
     */
    private fun cameraAndMicrophonePermissionsGranted() =
        videoChatPermissions.permissions(fragment.activity as Activity)
            .filter { it.granted }
            .filter { it.permission == Permission.CAMERA || it.permission == Permission.RECORD_AUDIO }
            .size == 2

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startCapture() {
        if (cameraAndMicrophonePermissionsGranted() && !previewInitialized) {
            Timber.e("gei, videoChat rtcViewHelper.startCapture")
            previewInitialized = true
            rtcViewHelper.startCapture(surfaceViewRendererProvider.provideSurfaceViewRenderer())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Throws(InterruptedException::class)
    fun stopCapture() {
        if (previewInitialized) {
            Timber.e("gei, videoChat rtcViewHelper.stopCapture")
            previewInitialized = false
            rtcViewHelper.stopCapture()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        // This runs regardless of previewInitialized, so the renderer is released even if capture
        // never started.
        rtcViewHelper.releaseSurfaceViewRenderer(surfaceViewRendererProvider.provideSurfaceViewRenderer())
    }

    interface SurfaceViewRendererProvider {
        fun provideSurfaceViewRenderer(): SurfaceViewRenderer
    }
}
