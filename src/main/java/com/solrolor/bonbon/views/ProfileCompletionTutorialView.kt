/*
 * Shows a full-screen tutorial overlay whose action button lines up vertically with a given anchor
 * view, and hides it again. Every constructor inflates the same layout and makes a tap anywhere on
 * the overlay dismiss it. show() positions the button, sets its text and click handler, then
 * reveals the overlay with an animated transition.
 */
package com.solrolor.bonbon.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.transition.TransitionManager

import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.ScreenUtils

class ProfileCompletionTutorialView : FrameLayout {

    /**
     * Resolved lazily on first use, which comes after the constructor has inflated the layout, so
     * the lookup finds the button.
     */
    private val actionButton by lazy {
        findViewById<AnimatedRippleButton>(R.id.profile_action_button)
    }

    interface OnProfileCompletionButtonClickListener {
        fun onFirstActionClicked()
    }

    /**
     * Every constructor repeats these two steps, so the overlay behaves the same whether it is
     * created in code or from XML.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_tutorial_profile_completion, this)
        setOnClickListener { hide() }
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        inflate(context, R.layout.view_tutorial_profile_completion, this)
        setOnClickListener { hide() }
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        inflate(context, R.layout.view_tutorial_profile_completion, this)
        setOnClickListener { hide() }
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
        styleRes: Int
    ) : super(context, attributeSet, defStyleAttr, styleRes) {
        inflate(context, R.layout.view_tutorial_profile_completion, this)
        setOnClickListener { hide() }
    }

    fun show(
        activity: Activity,
        buttonText: String,
        anchor: View,
        listener: OnProfileCompletionButtonClickListener
    ) {
        // Index 1 of the location array is the anchor's y position in window coordinates.
        var marginTop = IntArray(2).also {
            anchor.getLocationInWindow(it)
        }[1]
        // Subtracts the status bar height as a positive amount, whatever its sign. For example,
        // anchor y 300 and height 72 or -72 both give a margin of 228.
        ScreenUtils.statusBarHeight(activity).let { statusBarHeight ->
            marginTop -= if (statusBarHeight > 0) statusBarHeight else statusBarHeight * -1
        }
        (actionButton.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = marginTop
        }
        setButtonText(buttonText)
        // Replaces any listener from an earlier show() call and hides the overlay before notifying
        // the caller.
        actionButton.setOnClickListener {
            hide()
            listener.onFirstActionClicked()
        }
        // Animates the visibility change below.
        TransitionManager.beginDelayedTransition(this)
        visibility = View.VISIBLE
    }

    internal fun hide() {
        TransitionManager.beginDelayedTransition(this)
        visibility = View.GONE
    }

    private fun setButtonText(firstButtonText: String) {
        actionButton.setText(firstButtonText)
    }

}
