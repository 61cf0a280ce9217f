/*
 * Supplies Lottie with images from one bitmap fixed at construction, so an animation shows that
 * bitmap in place of every image it references.
 */
package com.solrolor.bonbon.fragments;

import android.graphics.Bitmap;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

/**
 * Serves one fixed bitmap for every Lottie image asset; the ChatFragment hook is called with each
 * request.
 */
public final class GiftBitmapAssetDelegate implements ImageAssetDelegate {
    /**
     * Final and set once, so every request returns the same Bitmap instance.
     */
    private final Bitmap bitmap;

    public GiftBitmapAssetDelegate(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {
        Bitmap bitmap = this.bitmap;
        ChatFragment.giftBitmapForAsset(bitmap, lottieImageAsset);
        // The stored bitmap is returned whatever the helper does, so the asset name never changes
        // the result.
        return bitmap;
    }
}
