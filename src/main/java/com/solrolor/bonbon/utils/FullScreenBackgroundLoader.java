/*
 * Decodes a drawable resource downsampled to the screen and applies it as a window or view
 * background. Both public methods skip a null target and keep the current background when load
 * returns null. load first reads only the bitmap's bounds, asks sampleSize for a power-of-two step
 * from those bounds and the display size, then decodes with it. Resources that are not bitmaps
 * fall back to a normal drawable lookup. A missing resource or running out of memory is logged and
 * turned into null instead of being thrown.
 */
package com.solrolor.bonbon.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;

import timber.log.Timber;

/**
 * Loads large background images no bigger than the screen needs, so a full-screen bitmap does not
 * cost more memory than the display can show.
 */
public class FullScreenBackgroundLoader {

    private FullScreenBackgroundLoader() {
    }

    /**
     * Sets the drawable as the window background, downsampled to the screen size.
     */
    public static void loadFullScreenBackground(Window window, Resources resources, int drawableResId) {
        if (window == null) {
            return;
        }
        Drawable drawable = load(resources, drawableResId);
        if (drawable != null) {
            window.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Sets the drawable as the view background, downsampled to the screen size.
     */
    public static void loadFullScreenBackground(View view, Resources resources, int drawableResId) {
        if (view == null) {
            return;
        }
        Drawable drawable = load(resources, drawableResId);
        if (drawable != null) {
            view.setBackground(drawable);
        }
    }

    /**
     * A bitmap resource is decoded with the largest power-of-two sample size that keeps it at least
     * as large as the screen in both directions; any other drawable (vector, shape) is loaded as is.
     * Null if the resource cannot be loaded.
     */
    static Drawable load(Resources resources, int drawableResId) {
        // A resource id of 0 is never valid, so it is rejected before any decode is attempted.
        if (resources == null || drawableResId == 0) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated, so the size is known before any real memory is committed.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(resources, drawableResId, bounds);
            // The bounds are not positive when the resource is not a decodable bitmap, such as
            // vector or shape XML, which sends it to the plain drawable lookup below.
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight,
                        metrics.widthPixels, metrics.heightPixels);
                // The full decode can still return null, and that case also falls through to the
                // plain drawable lookup.
                Bitmap bitmap = BitmapFactory.decodeResource(resources, drawableResId, options);
                if (bitmap != null) {
                    return new BitmapDrawable(resources, bitmap);
                }
            }
            return ResourcesCompat.getDrawable(resources, drawableResId, null);
        } catch (Resources.NotFoundException | OutOfMemoryError e) {
            // Catching OutOfMemoryError leaves the old background in place when an image is too
            // large, instead of crashing.
            Timber.e(e, "Could not load background %d", drawableResId);
            return null;
        }
    }

    /**
     * Largest power of two that keeps the image at least screen-sized in both directions, e.g. a
     * 2160x3840 image on a 1080x1920 screen gives 2. At least 1.
     */
    static int sampleSize(int imageWidth, int imageHeight, int screenWidth, int screenHeight) {
        int sample = 1;
        // An unknown screen size gives no downsampling.
        if (screenWidth <= 0 || screenHeight <= 0) {
            return sample;
        }
        // Doubling stops once halving again would make either side smaller than the screen. For
        // example, 4000x3000 on a 1080x1920 screen: halving gives 2000x1500, and 1500 is less than
        // 1920, so the result stays 1. A landscape image on a portrait screen is therefore often
        // decoded at full size.
        while (imageWidth / (sample * 2) >= screenWidth && imageHeight / (sample * 2) >= screenHeight) {
            sample *= 2;
        }
        return sample;
    }
}
