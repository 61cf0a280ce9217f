/*
 * Turns a renderer into a stream of bitmaps. Each tick of a timer on the io scheduler subscribes a
 * one-shot frame capture, and the captured bitmaps are delivered on the Android main thread.
 */
package com.solrolor.bonbon.videochat.webrtc.common

import android.graphics.Bitmap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.webrtc.SurfaceViewRenderer
import java.util.concurrent.TimeUnit

class RtcScreenshotGrabber(private val renderer: SurfaceViewRenderer) {
    fun grab(period: Long, timeUnit: TimeUnit): Observable<Bitmap> {
        return Observable.interval(period, timeUnit, Schedulers.io())
                .flatMapSingle { RtcVideoFrameObservable(renderer) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
