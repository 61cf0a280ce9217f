/*
 * Gives a view a new rounded-rectangle background drawable in one fixed color; each live-message
 * holder calls it from its init block.
 */
package com.solrolor.bonbon.videochat.chat.ui.livemessages.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.solrolor.bonbon.utils.DimenUtils

object LiveMessageBackground {
    private var color = "#50a1a2b3"

    fun setBackground(view: View) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // Converts 12 dp to pixels for the view's screen density.
        gradientDrawable.cornerRadius = DimenUtils.dpToPx(view.context, 12f)
        gradientDrawable.setColor(Color.parseColor(color))
        view.background = gradientDrawable
    }
}
