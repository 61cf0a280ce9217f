/*
 * Returns the same bitmap for every requested asset, whatever asset is asked for.
 */
package com.solrolor.bonbon.chat.ui

import android.graphics.Bitmap
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset

/**
 * Supplies the sent gift's image for every image asset of the gift-rain animation.
 */
class GiftImageAssetDelegate(private val bitmap: Bitmap) : ImageAssetDelegate {

    override fun fetchBitmap(asset: LottieImageAsset): Bitmap = bitmap
}
