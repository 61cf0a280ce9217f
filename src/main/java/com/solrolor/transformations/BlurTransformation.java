/*
 * Glide transformation that shrinks a bitmap by an integer factor with a filtered draw, then blurs
 * its pixels with repeated box blurs. transform delegates to the static blur, which
 * CropCircleWithBlurTransformation also calls. softwareCopy, shared with the other
 * transformations, supplies an input that can be drawn on a software canvas. equals, hashCode and
 * updateDiskCacheKey all depend on radius and sampling, so each setting gets its own cache
 * entries.
 */
package com.solrolor.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Blurs the image. The picture is first scaled down by the sampling factor (cheaper, and a blur
 * hides the lost detail), then blurred with the given radius in pixels of the scaled picture. The
 * result keeps the smaller size; the view scales it back up.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.solrolor.transformations.BlurTransformation.1";

    static final int DEFAULT_RADIUS = 25;
    static final int DEFAULT_SAMPLING = 1;

    /**
     * Both are clamped in the constructor, so radius ≥ 0 and sampling ≥ 1 hold everywhere below.
     */
    private final int radius;
    private final int sampling;

    /** Radius 25, no down-sampling. The context is not needed with Glide 4 and is not kept. */
    public BlurTransformation(Context context) {
        this(context, DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    /**
     * @param radius   blur radius in pixels of the down-sampled picture; 0 or less only scales
     * @param sampling factor by which width and height are divided first; less than 1 counts as 1
     */
    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = Math.max(0, radius);
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the output size depends only on the source and on
        // sampling.
        return blur(pool, toTransform, radius, sampling);
    }

    /** Down-samples source into a new pool bitmap and blurs it in place. */
    static Bitmap blur(BitmapPool pool, Bitmap source, int radius, int sampling) {
        Bitmap input = softwareCopy(source);
        // Integer division, never below 1: a 1000×600 source with sampling 4 gives 250×150, and
        // sampling 2000 gives 1×1.
        int width = Math.max(1, input.getWidth() / sampling);
        int height = Math.max(1, input.getHeight() / sampling);

        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Copies only the alpha flag; the pool bitmap itself is always ARGB_8888.
        bitmap.setHasAlpha(input.hasAlpha());
        Canvas canvas = new Canvas(bitmap);
        // Scales the canvas so that drawing at 0,0 fills the target, e.g. 250/1000 = 0.25 in each
        // direction. FILTER_BITMAP_FLAG smooths the shrink.
        canvas.scale(width / (float) input.getWidth(), height / (float) input.getHeight());
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(input, 0, 0, paint);
        // Detaches the bitmap from the canvas before it is returned.
        canvas.setBitmap(null);
        // Only a copy made by softwareCopy is recycled; the caller's source is left alone.
        if (input != source) {
            input.recycle();
        }

        if (radius > 0) {
            // Reads all pixels into one row-major array with stride width, blurs it and writes it
            // back. Radius 0 skips this and returns only the scaled bitmap.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            blurPixels(pixels, width, height, radius);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }

    /**
     * Approximates a Gaussian blur with three box-blur passes in each direction, each channel
     * (alpha, red, green, blue) separately; edges repeat the border pixels. Three box passes of
     * radius r/2.5 give about the spread of a stack blur of radius r.
     */
    static void blurPixels(int[] pixels, int width, int height, int radius) {
        if (radius <= 0 || width <= 0 || height <= 0) {
            return;
        }
        // For example, radius 25 gives 25 / 2.5 = 10, a window of 21 pixels. Radius 1 rounds to 0
        // and is raised to 1.
        int boxRadius = Math.max(1, Math.round(radius / 2.5f));
        int[] buffer = new int[pixels.length];
        // Each pass writes rows from pixels into buffer, then columns from buffer back into
        // pixels, so the result is in pixels after the loop.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, boxRadius, true);
            boxBlur(buffer, pixels, width, height, boxRadius, false);
        }
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, from src into dst, with a sliding
     * window sum of 2 * r + 1 pixels.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        // The divisor for each average. Integer division truncates, so channel averages always
        // round down.
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * width : line;
            long sumA = 0, sumR = 0, sumG = 0, sumB = 0;
            // Seeds the window around index 0. Indices below 0 clamp to the first pixel, e.g. with
            // r = 1 it reads indices 0, 0, 1.
            for (int i = -r; i <= r; i++) {
                int pixel = src[start + clamp(i, length) * step];
                // Unsigned shift for alpha, so an opaque pixel, a negative int, yields 255 rather
                // than a negative value.
                sumA += pixel >>> 24;
                sumR += (pixel >> 16) & 0xff;
                sumG += (pixel >> 8) & 0xff;
                sumB += pixel & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // The average is written before the window slides, so the pixel at i gets the mean
                // of indices i − r to i + r.
                dst[start + i * step] = (int) (((sumA / window) << 24) | ((sumR / window) << 16)
                        | ((sumG / window) << 8) | (sumB / window));
                // Slides the window one step: adds the pixel r + 1 ahead and drops the one r
                // behind, both clamped to the edges. Each line therefore costs time in proportion
                // to its length, whatever r is.
                int incoming = src[start + clamp(i + r + 1, length) * step];
                int outgoing = src[start + clamp(i - r, length) * step];
                sumA += (incoming >>> 24) - (outgoing >>> 24);
                sumR += ((incoming >> 16) & 0xff) - ((outgoing >> 16) & 0xff);
                sumG += ((incoming >> 8) & 0xff) - ((outgoing >> 8) & 0xff);
                sumB += (incoming & 0xff) - (outgoing & 0xff);
            }
        }
    }

    private static int clamp(int index, int length) {
        return index < 0 ? 0 : (index >= length ? length - 1 : index);
    }

    /**
     * Hardware bitmaps cannot be read or drawn on a software canvas; they are copied to
     * ARGB_8888 first. Any other bitmap is returned as it is.
     */
    static Bitmap softwareCopy(Bitmap source) {
        // Bitmap.Config.HARDWARE exists only from Android O, so the version check comes before the
        // config comparison.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && source.getConfig() == Bitmap.Config.HARDWARE) {
            Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, false);
            // If the copy fails, the hardware bitmap is returned as it is.
            if (copy != null) {
                return copy;
            }
        }
        return source;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlurTransformation)) {
            return false;
        }
        BlurTransformation other = (BlurTransformation) o;
        // Must agree with hashCode and updateDiskCacheKey; all three use only radius and sampling.
        return other.radius == radius && other.sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius 25 and sampling 1 feed ID followed by "25,1". The comma keeps radius 2 with
        // sampling 51 apart from radius 25 with sampling 1.
        messageDigest.update((ID + radius + "," + sampling).getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
