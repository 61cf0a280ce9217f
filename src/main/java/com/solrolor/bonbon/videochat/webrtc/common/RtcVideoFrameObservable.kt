/*
 * Wraps one frame capture from a renderer as a Single. Subscribing registers a listener that emits
 * the next rendered frame, and disposing removes that listener again.
 */
package com.solrolor.bonbon.videochat.webrtc.common

import android.graphics.Bitmap
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.MainThreadDisposable
import org.webrtc.EglRenderer
import org.webrtc.SurfaceViewRenderer

class RtcVideoFrameObservable(private val renderer: SurfaceViewRenderer) : Single<Bitmap>() {

    override fun subscribeActual(observer: SingleObserver<in Bitmap>) {
        val listener = Listener(renderer, observer)

        // The observer gets the disposable before the listener is registered, so it can cancel
        // before any frame arrives. A scale of 1f asks for the frame unscaled.
        observer.onSubscribe(listener)
        renderer.addFrameListener(listener, 1f)
    }


    class Listener(private val renderer: SurfaceViewRenderer, private val observer: SingleObserver<in Bitmap>) : MainThreadDisposable(), EglRenderer.FrameListener {

        override fun onFrame(frame: Bitmap?) {
            observer.onSuccess(frame!!)
        }

        /**
         * MainThreadDisposable runs this on the main thread.
         */
        override fun onDispose() {
            renderer.removeFrameListener(this)
        }

    }

}
