/*
 * A FrameLayout that inflates view_circular_texture into itself and exposes that layout's
 * TextureView through TextureViewHolder, so VideoPlayerManager can render into it.
 */
package com.solrolor.view.newswipe.video.player

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout

import com.solrolor.view.newswipe.R

class CircularTextureView
    : FrameLayout, TextureViewHolder {

    // The lookup runs at first access, which is after the constructor has inflated the layout, so
    // the child with texture_view exists by then.
    val textureView by lazy {
        findViewById<TextureView>(R.id.texture_view)
    }

    // Each constructor inflates the same layout with this view as parent, so the children always
    // exist however the view is created.
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_circular_texture, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_circular_texture, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_circular_texture, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.view_circular_texture, this)
    }

    override fun textureView(): TextureView = textureView
}
