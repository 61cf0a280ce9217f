/*
 * Draws the image once through a saturation-zero colour matrix into a pool bitmap of the same
 * size. grayscalePaint is shared with CropCircleWithGrayscaleTransformation, which adds a shader
 * to it.
 */
package com.solrolor.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Turns the image into shades of grey (saturation 0), keeping its size and transparency.
 */
public class GrayscaleTransformation extends BitmapTransformation {

    private static final String ID = "com.solrolor.transformations.GrayscaleTransformation.1";

    /** The context is not needed with Glide 4 and is not kept. */
    public GrayscaleTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Hardware bitmaps cannot be drawn on the software canvas below, so a copy may be made and
        // is recycled afterwards.
        Bitmap input = BlurTransformation.softwareCopy(toTransform);
        int width = input.getWidth();
        int height = input.getHeight();
        // Same dimensions as the input; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Keeps the source's alpha flag, so an opaque image stays opaque.
        bitmap.setHasAlpha(input.hasAlpha());

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(input, 0, 0, grayscalePaint());
        canvas.setBitmap(null);
        if (input != toTransform) {
            input.recycle();
        }
        return bitmap;
    }

    /** A filtering paint whose colour filter removes all saturation. */
    static Paint grayscalePaint() {
        // setSaturation(0) maps each colour to one weighted mix of red, green and blue, used for
        // all three channels. Alpha passes through unchanged.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        // A fresh paint on each call, since a caller may modify it.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        return paint;
    }

    @Override
    public boolean equals(Object o) {
        // Stateless, so all instances compare equal and share one cache key.
        return o instanceof GrayscaleTransformation;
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
        return "GrayscaleTransformation()";
    }
}
