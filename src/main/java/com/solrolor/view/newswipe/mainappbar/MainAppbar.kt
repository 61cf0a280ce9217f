/*
 * Custom app bar that inflates its own title-and-action layout, picks up an optional title from
 * XML attributes, and sends taps on the action image to a callback that can be replaced. The title
 * from attributes is stored during construction and shown only once XML inflation finishes.
 */
package com.solrolor.view.newswipe.mainappbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.solrolor.view.newswipe.R

class MainAppbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleTextView: TextView by lazy { findViewById<TextView>(R.id.title_text_view) }
    private val actionImageView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.action_image_view) }

    /**
     * Starts as a no-op, so a tap before any callback is set does nothing.
     */
    private var actionClick: () -> Unit = {}

    private var title: String? = null

    init {
        View.inflate(context, R.layout.view_main_appbar, this)

        // The typed array must be recycled after reading; a missing attribute leaves title null.
        context.obtainStyledAttributes(attrs, R.styleable.MainAppbar).apply {
            title = getString(R.styleable.MainAppbar_mainAppbar_title)

            recycle()
        }
    }

    /**
     * Called only when this view is inflated from XML, so the stored title and the click listener
     * are wired there.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        title?.let { setTitle(it) }

        // The listener reads the field on each tap, so a later setActionClick takes effect without
        // rebinding.
        actionImageView.setOnClickListener { actionClick() }
    }

    fun setTitle(text: String) {
        this.title = text
        titleTextView.text = text
    }

    fun setActionClick(click: () -> Unit) {
        this.actionClick = click
    }
}
