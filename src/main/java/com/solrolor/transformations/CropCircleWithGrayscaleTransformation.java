/*
 * Produces a circular grey version of an image for Glide. transform makes a software copy if
 * needed and passes it to circleCrop with the grey paint from GrayscaleTransformation.
 * CropCircleWithBlurTransformation also uses circleCrop, with its own paint.
 */
package com.solrolor.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Crops the image to a centred circle, as large as the smaller requested side, and turns it grey.
 * Outside the circle the result is transparent.
 */
public class CropCircleWithGrayscaleTransformation extends BitmapTransformation {

    private static final String ID = "com.solrolor.transformations.CropCircleWithGrayscaleTransformation.1";

    public CropCircleWithGrayscaleTransformation() {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A hardware bitmap cannot be drawn on the software canvas used in circleCrop, so a copy
        // may be used and is recycled afterwards.
        Bitmap input = BlurTransformation.softwareCopy(toTransform);
        // grayscalePaint returns a new Paint on each call, which matters because circleCrop sets a
        // shader on it.
        Bitmap result = circleCrop(pool, input, outWidth, outHeight, GrayscaleTransformation.grayscalePaint());
        if (input != toTransform) {
            input.recycle();
        }
        return result;
    }

    /**
     * Draws source, scaled to cover a square of the smaller requested side and centred, into a
     * circle on a transparent square bitmap, with the given paint (whose shader is replaced).
     */
    static Bitmap circleCrop(BitmapPool pool, Bitmap source, int outWidth, int outHeight, Paint paint) {
        // The smaller requested side, at least 1; a 200×100 request gives a 100×100 result.
        int size = Math.max(1, Math.min(outWidth, outHeight));
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        // The larger of the two ratios, so the scaled source covers the square: a 400×300 source
        // for size 100 gets 1/3, becoming about 133×100.
        float scale = Math.max(size / (float) sourceWidth, size / (float) sourceHeight);
        // Centres the overflow. In that example dx ≈ (100 − 133.3) / 2 = −16.7 and dy = 0, so
        // equal strips are cut from left and right.
        float dx = (size - sourceWidth * scale) / 2f;
        float dy = (size - sourceHeight * scale) / 2f;

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // postTranslate applies after the scale, so dx and dy are in output pixels.
        matrix.postTranslate(dx, dy);
        shader.setLocalMatrix(matrix);
        // Replaces any earlier shader but keeps the caller's colour filter, which is how the grey
        // effect reaches the circle.
        paint.setShader(shader);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        Bitmap bitmap = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // The area outside the circle is never drawn, so the bitmap must carry alpha.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        float radius = size / 2f;
        // The circle is inscribed in the square and centred at size / 2.
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.setBitmap(null);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropCircleWithGrayscaleTransformation;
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
        return "CropCircleWithGrayscaleTransformation()";
    }
}
