/*
 * Takes frames from a WebRTC renderer at a fixed period and reports for each one whether a face is
 * present, delivering the results on the main scheduler. RtcScreenshotGrabber supplies the
 * bitmaps. processBitmap turns the face detector's result into a stream type. process chains the
 * two steps and limits how much work can queue up.
 */
package com.solrolor.bonbon.videochat.webrtc.common

import android.content.Context
import android.graphics.Bitmap
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatStreamType
import com.solrolor.bonbon.videochat.detector.FaceDetector
import com.solrolor.bonbon.videochat.detector.NSFWDetector
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RTCStreamProcessor(context: Context,
                         private val faceDetector: FaceDetector,
                         nsfwDetector: NSFWDetector,
                         private val schedulerProvider: SchedulerProvider) {

    fun process(surfaceViewRenderer: SurfaceViewRenderer, period: Long, timeUnit: TimeUnit): Flowable<VideoChatStreamType> {

        return RtcScreenshotGrabber(surfaceViewRenderer)
                .grab(period, timeUnit)
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle({ bitmap ->
                    processBitmap(bitmap).subscribeOn(schedulerProvider.computation())
                }, false, 1)
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.computation())
                .doOnError { Timber.e("gei, noFace, ereror proceess: %s", it) }
    }

    private fun processBitmap(bitmap: Bitmap): Single<VideoChatStreamType> {
        return faceDetector
                .detectFaces(bitmap)
                .map { faceResult ->
                    if (faceResult == FaceDetector.Result.NO_FACE) {
                        VideoChatStreamType.NO_FACE
                    } else {
                        VideoChatStreamType.VISIBLE
                    }
                }
    }
}
