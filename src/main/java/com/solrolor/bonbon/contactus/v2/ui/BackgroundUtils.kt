/*
 * Gives a view a solid-colored, rounded-rectangle background drawable built in code instead of
 * from a resource.
 */
package com.solrolor.bonbon.contactus.v2.ui

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.solrolor.bonbon.utils.DimenUtils

object BackgroundUtils {

    fun setBackground(view: View, radiusDp: Int, color: Int) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE

        // GradientDrawable corner radii are in pixels, so radiusDp is converted for the view's
        // screen density first.
        val cornerRadius = DimenUtils.dpToPx(view.context, radiusDp).toFloat()
        drawable.cornerRadius = cornerRadius
        drawable.setColor(color)

        view.background = drawable
    }
}
