/*
 * Loads a gift's image as a 62x62 circle-cropped bitmap and pairs it with the gift. The blocking
 * Glide fetch runs inside a Single that is subscribed on the io scheduler, and the result is
 * delivered on the main scheduler.
 */
package com.solrolor.bonbon.chat.usecase

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solrolor.sdk.v2.Gift
import io.reactivex.Scheduler
import io.reactivex.Single

class GetBitmapFromGiftUseCase(
    private val context: Context,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {
    data class Result(private val gift: Gift, val bitmap: Bitmap)

    fun execute(gift: Gift): Single<Result> {
        return bitmapFromUrl(gift.imageUrl)
            .map { bitmap -> Result(gift, bitmap) }
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
    }

    private fun bitmapFromUrl(url: String): Single<Bitmap> {
        // submit().get() blocks the subscribing thread until the bitmap is ready. An exception
        // thrown by get() is caught by Single.create and emitted as an error.
        return Single.create { emitter ->
            emitter.onSuccess(
                Glide.with(context)
                    .asBitmap()
                    .apply(RequestOptions().circleCrop())
                    .load(url)
                    .submit(62, 62)
                    .get()
            )
        }
    }

    companion object
}
