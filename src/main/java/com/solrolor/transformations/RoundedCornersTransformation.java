/*
 * Redraws the image through a BitmapShader into a rounded rectangle on a transparent pool bitmap
 * of the same size. radius and margin are clamped to zero or more. They drive equals, hashCode and
 * the disk cache key, so each combination is cached separately.
 */
package com.solrolor.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Rounds all four corners of the image, keeping its size. The margin leaves a transparent border
 * of that many pixels on every side, inside which the rounded picture is drawn.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.solrolor.transformations.RoundedCornersTransformation.1";

    private final int radius;
    private final int margin;

    /**
     * @param radius corner radius in pixels
     * @param margin transparent border in pixels
     */
    public RoundedCornersTransformation(Context context, int radius, int margin) {
        // Negative values count as 0, and radius 0 draws square corners.
        this.radius = Math.max(0, radius);
        this.margin = Math.max(0, margin);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap input = BlurTransformation.softwareCopy(toTransform);
        int width = input.getWidth();
        int height = input.getHeight();

        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Always has alpha, since the corners and margin stay transparent even for an opaque
        // source.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The shader is not translated, so each pixel stays where it was; the margin hides the
        // outer pixels instead of shrinking the picture.
        paint.setShader(new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For example, a 200×100 image with margin 10 is drawn in the rectangle from (10, 10) to
        // (190, 90).
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        // The same radius on both axes, so the corners are circular arcs.
        canvas.drawRoundRect(rect, radius, radius, paint);
        canvas.setBitmap(null);
        if (input != toTransform) {
            input.recycle();
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.margin == margin;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal objects have equal radius and margin, hence equal hashes.
        return ID.hashCode() + radius * 10000 + margin * 100;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The comma separates the two numbers, so radius 1 with margin 23 and radius 12 with
        // margin 3 give different keys.
        messageDigest.update((ID + radius + "," + margin).getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ")";
    }
}
