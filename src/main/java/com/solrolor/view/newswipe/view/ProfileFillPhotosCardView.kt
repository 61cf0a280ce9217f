/*
 * Card with a single upload button whose clicks are forwarded to the Listener's upload; nothing
 * happens while no listener is set.
 */
package com.solrolor.view.newswipe.view

import android.content.Context
import android.util.AttributeSet
import com.solrolor.bonbon.views.RoundedFrameLayout
import com.solrolor.view.newswipe.R
import kotlinx.android.synthetic.main.layout_fill_photos_card.view.*

open class ProfileFillPhotosCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundedFrameLayout(context, attrs, defStyleAttr) {

    // Set by the host after construction; null until then, so clicks before that are dropped.
    var listener: Listener? = null

    init {
        inflate(context, R.layout.layout_fill_photos_card, this)
        setup()
    }

    private fun setup() {
        upload.setOnClickListener {
            upload()
        }
    }

    private fun upload() {
        listener?.upload()
    }

    interface Listener {
        fun upload()
    }
}
