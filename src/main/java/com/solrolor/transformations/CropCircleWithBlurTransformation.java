/*
 * Chains two shared helpers: BlurTransformation.blur with the default radius and sampling, then
 * circleCrop with a plain anti-aliased paint. circleCrop draws the final bitmap from the blurred
 * one.
 */
package com.solrolor.transformations;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Blurs the image (radius 25, as BlurTransformation's default) and then crops it to a centred
 * circle as large as the smaller requested side. Blurring first keeps the circle's edge sharp.
 */
public class CropCircleWithBlurTransformation extends BitmapTransformation {

    private static final String ID = "com.solrolor.transformations.CropCircleWithBlurTransformation.1";

    public CropCircleWithBlurTransformation() {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap blurred = BlurTransformation.blur(pool, toTransform,
                BlurTransformation.DEFAULT_RADIUS, BlurTransformation.DEFAULT_SAMPLING);
        Bitmap result = CropCircleWithGrayscaleTransformation.circleCrop(pool, blurred, outWidth, outHeight,
                new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The blurred intermediate came from the pool and is not returned, so it goes back to the
        // pool once circleCrop has drawn it.
        pool.put(blurred);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The class has no parameters, so any two instances are interchangeable and share one
        // cache entry.
        return o instanceof CropCircleWithBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return "CropCircleWithBlurTransformation()";
    }
}
