/*
 * Wraps a blocking Glide load of a circle-cropped 100 by 100 image into an RxJava Single.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Single;

@SuppressWarnings("unused")
public class BitmapUtils {

  private BitmapUtils() {}

  public static Single<Bitmap> getCircularBitmap(Context context, String url) {
    return Single.create(emitter -> {
           // get() blocks until Glide finishes, so the Single should be subscribed off the main
           // thread; a failed load, or a result that is not a BitmapDrawable, throws, and
           // Single.create reports that as an error.
           BitmapDrawable bitmapDrawable =
              (BitmapDrawable) Glide.with(context).load(url)
                .apply(new RequestOptions().circleCrop())
                .submit(100, 100).get();
           emitter.onSuccess(bitmapDrawable.getBitmap());
    });
  }
}
