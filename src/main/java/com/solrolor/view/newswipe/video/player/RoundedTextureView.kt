/*
 * A FrameLayout that inflates view_rounded_texture into itself and hands its TextureView to
 * VideoPlayerManager through TextureViewHolder.
 */
package com.solrolor.view.newswipe.video.player

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout

import com.solrolor.view.newswipe.R

class RoundedTextureView
    : FrameLayout, TextureViewHolder {

    // This is resolved lazily and cached, so the lookup runs once, after a constructor has
    // inflated the layout.
    val textureView by lazy {
        findViewById<TextureView>(R.id.texture_view)
    }

    // Every constructor inflates the layout so that the texture_view child is always present,
    // whether the view is built from code or from XML.
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_rounded_texture, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_rounded_texture, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_rounded_texture, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.view_rounded_texture, this)
    }

    override fun textureView(): TextureView = textureView
}
