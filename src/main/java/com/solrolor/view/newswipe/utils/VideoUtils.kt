/*
 * Fits a video of the given size inside a TextureView's current width and height while keeping its
 * aspect ratio, then applies that fit to the view as a scale transform. It returns the fitted size
 * in pixels.
 */
package com.solrolor.view.newswipe.utils

import android.graphics.Matrix
import android.util.Size
import android.view.TextureView

import timber.log.Timber

object VideoUtils {
    fun expandVideoToTextureViewSize(textureView: TextureView, videoWidth: Int, videoHeight: Int): Size {
        val viewWidth = textureView.width
        val viewHeight = textureView.height

        // The ratio is height over width, so a 1920x1080 video gives 0.5625.
        val videoRatio = videoHeight.toDouble() / videoWidth
        val newVideoWidth: Int
        val newVideoHeight: Int

        val newVideoWidthIfHeightIsViewHeight = (viewWidth * videoRatio).toInt()

        // The video fills the view's width when the height that width produces fits. For a
        // 1080x1920 view and a 1920x1080 video, 1080 * 0.5625 = 607 and 1920 > 607, so the result
        // is 1080x607. Otherwise the height is filled and the width is derived from it.
        if (viewHeight > newVideoWidthIfHeightIsViewHeight) {
            newVideoWidth = viewWidth
            newVideoHeight = newVideoWidthIfHeightIsViewHeight
        } else {
            val newVideoHeightIfWidthIsViewWidth = viewHeight
            newVideoWidth = (newVideoHeightIfWidthIsViewWidth / videoRatio).toInt()
            newVideoHeight = newVideoHeightIfWidthIsViewWidth
        }

        // The logged offset centres the video, but the matrix below does not apply it.
        Timber.e(
            "gei, video=$videoWidth" + "x" + videoHeight +
                " view=" + viewWidth + "x" + viewHeight +
                " newView=" + newVideoWidth + "x" + newVideoHeight +
                " off=" + (viewWidth - newVideoWidth) / 2 + "," +
                (viewHeight - newVideoHeight) / 2
        )

        val matrix = Matrix()
        // setScale replaces every value read by getTransform, and it scales about the origin, so
        // the video sits at the view's top-left.
        textureView.getTransform(matrix)

        // Scale so the whole video fits inside the view (Fit)
        matrix.setScale(
            newVideoWidth.toFloat() / viewWidth, newVideoHeight.toFloat() / viewHeight
        )

        textureView.setTransform(matrix)
        return Size(newVideoWidth, newVideoHeight)
    }
}
