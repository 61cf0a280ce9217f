/*
 * Passes a screenshot from a video renderer to whoever asked for it, using two publish processors
 * as a hand-off. requestScreenshot subscribes to the bitmap processor and then sends a signal on
 * the request processor. Code observing requestGrabScreenshot can answer by calling
 * grabScreenshot, whose success pushes the bitmap back. requestScreenshot then takes the first
 * bitmap and writes it to a JPEG file.
 */
package com.solrolor.bonbon.videochat.main.repository

import android.content.Context
import android.graphics.Bitmap

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChat
import com.solrolor.bonbon.videochat.webrtc.common.RtcVideoFrameObservable

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor

import java.io.File
import java.io.FileOutputStream

import org.webrtc.SurfaceViewRenderer

import timber.log.Timber

class MatchScreenshotRepository(
    private val context: Context,
    private val schedulerProvider: SchedulerProvider,
) {
    /**
     * Publish processors do not replay, so a bitmap pushed while no requestScreenshot is
     * subscribed is dropped.
     */
    private val screenshotProcessor: PublishProcessor<Bitmap> = PublishProcessor.create()
    /**
     * Acts only as a signal; the emitted true carries no other meaning.
     */
    private val requestGrabScreenshotProcessor: PublishProcessor<Boolean> = PublishProcessor.create()

    private fun pushScreenshot(bitmap: Bitmap) {
        screenshotProcessor.onNext(bitmap)
    }

    private fun pushRequestScreenshot() {
        requestGrabScreenshotProcessor.onNext(true)
    }

    fun requestGrabScreenshot(): Observable<Boolean> {
        return requestGrabScreenshotProcessor.toObservable()
    }

    /**
     * Frame capture is subscribed on the io scheduler and delivered on main. Each success is also
     * pushed to screenshotProcessor, so a pending requestScreenshot receives the same bitmap.
     */
    fun grabScreenshot(surfaceViewRenderer: SurfaceViewRenderer): Single<Bitmap> {
        return RtcVideoFrameObservable(surfaceViewRenderer)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { Timber.e("gei, report grabScreenshot onSuccess: %s", it) }
            .doOnError { Timber.e(it, "gei, report grabScreenshot onError: %s", it) }
            .doOnSuccess { pushScreenshot(it) }
    }

    /**
     * Any exception thrown inside the create block, such as from file creation or writing, reaches
     * the subscriber as onError. The bitmap is written as JPEG at quality 100.
     */
    private fun saveBitmapToFile(bitmap: Bitmap): Single<File> {
        return Single.create {
                emitter ->
            val cacheDir = File(context.cacheDir, "report")
            cacheDir.mkdirs()
            Timber.e("gei, report saveBitmapToFile cacheDir -> name: %s, path: %s", cacheDir.name, cacheDir.absolutePath)
            val file = File.createTempFile(
                VideoChat.Report.FILE_NAME_PREFIX,
                VideoChat.Report.FILE_NAME_EXTENSION,
            )
            Timber.e("gei, report saveBitmapToFile file -> name: %s, path: %s", file.name, file.absolutePath)
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            emitter.onSuccess(file)
        }
    }

    /**
     * doOnSubscribe fires only after the processor subscription is in place, so a bitmap pushed in
     * answer to the request cannot be missed. firstOrError then stops listening after one bitmap.
     */
    fun requestScreenshot(): Single<File> {
        return screenshotProcessor.toObservable()
            .doOnNext { Timber.e("gei, report requestScreenshot onNext: %s", it) }
            .doOnSubscribe { pushRequestScreenshot() }
            .firstOrError()
            .doOnSuccess { Timber.e("gei, report requestScreenshot firstOrError: %s", it) }
            .flatMap { saveBitmapToFile(it) }
            .doOnSuccess { Timber.e("gei, report requestScreenshot flatmap: %s", it) }
            .doOnError { Timber.e(it, "gei, report requestScreenshot onError: %s", it) }
    }
}
