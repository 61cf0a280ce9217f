/*
 * Draws a photo tile: a frame with rounded corners and a light fill that inflates view_photo. The
 * tile shows an image loaded from a URL and a cancel button that callers can show, hide and wire
 * to a callback. Both children are looked up lazily by id, after the layout has been inflated.
 */
package com.solrolor.bonbon.myprofile.vc.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.DimenUtils
import com.solrolor.bonbon.views.LoadingImageView

class PhotoImageView : FrameLayout {

    /**
     * The lookup is deferred until first use and then cached, so it always runs after init has
     * inflated the layout.
     */
    private val imageView by lazy { findViewById<LoadingImageView>(R.id.image_view) }
    private val cancelButton by lazy { findViewById<FrameLayout>(R.id.cancel_button) }

    constructor(context: Context) : super(context)

    /**
     * With no primary constructor, this block runs inside each secondary constructor after its
     * super call, so every constructor inflates and styles the view.
     */
    init {
        inflate(context, R.layout.view_photo, this)
        // Clips the children to the outline of the background set below, so the image is cut to
        // the rounded corners.
        this.clipToOutline = true
        val border = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
        }
        border.cornerRadius = DimenUtils.dpToPx(context, 4).toFloat()
        border.setColor(ContextCompat.getColor(context, R.color.vc_white_3))
        background = border
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    fun setUrl(url: String) {
        // An empty URL is ignored, so the image view is not touched.
        if (url.isEmpty()) return
        imageView.setUrl(url)
    }

    fun showCancelButton(show: Boolean) {
        // This toggles only cancelButton, not the whole view.
        cancelButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnCancelClick(click: () -> Unit) {
        // Each call replaces the previous listener, so only the last callback fires.
        cancelButton.setOnClickListener {
            click()
        }
    }
}
