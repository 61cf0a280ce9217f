/*
 * Shows a tutorial overlay after a like. show writes the given name into two text views and
 * animates the view in, and hide animates it to GONE. Every constructor inflates the same layout
 * into this view and makes a tap anywhere call hide. Because of that, the text views that are
 * looked up lazily exist before show is first called.
 */
package com.solrolor.bonbon.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.transition.TransitionManager
import com.solrolor.bonbon.R

class AfterLikeTutorialView : FrameLayout {

    private val primaryTextView by lazy { findViewById<MyTextView>(R.id.primary_text_view) }
    private val secondaryTextView by lazy { findViewById<MyTextView>(R.id.secondary_text_view) }

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.view_tutorial_after_like, this)

        setOnClickListener {
            hide()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.view_tutorial_after_like, this)

        setOnClickListener {
            hide()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.view_tutorial_after_like, this)

        setOnClickListener {
            hide()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(getContext(), R.layout.view_tutorial_after_like, this)

        setOnClickListener {
            hide()
        }
    }


    fun show(name: String) {
        setName(name)
        // The delayed transition starts before the visibility change, so the old state is recorded
        // and the change is animated rather than instant.
        TransitionManager.beginDelayedTransition(this)
        setVisibility(View.VISIBLE)
    }

    fun hide() {
        TransitionManager.beginDelayedTransition(this)
        setVisibility(View.GONE)
    }

    private fun setName(name: String) {
        // Both string resources are format strings that take the name as their argument.
        primaryTextView.text = String.format(context.getString(R.string.tutorial_swipe_right_primary), name)
        secondaryTextView.text = String.format(context.getString(R.string.tutorial_swipe_right_secondary), name)
    }

}
