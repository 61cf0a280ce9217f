/*
 * Shows and hides a full-size overlay with a centered spinner in a ViewGroup, tagging the overlay
 * so it can be found again. Both methods post their work to the view's queue, so changes run later
 * on the main thread in call order. Each returns post's result, not the outcome.
 */
package com.solrolor.view.newswipe.urlloader

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.solrolor.view.newswipe.R

class ViewGroupLoaderHelper() {
    private val TAG_LOADING_VIEW = "tag_loading_view"

    fun startLoading(viewGroup: ViewGroup): Boolean {
        return viewGroup.post {
            // Only direct children are scanned; an existing tagged overlay makes a repeated start
            // add nothing.
            var alreadyAdded = false
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (child != null && child.tag != null && child.tag == TAG_LOADING_VIEW) {
                    alreadyAdded = true
                    break
                }
            }
            if (!alreadyAdded) {
                val progressBar = ProgressBar(viewGroup.context)
                val d: Drawable? =
                    ContextCompat.getDrawable(progressBar.context, R.drawable.spinner_anim)
                progressBar.indeterminateDrawable = d
                // FrameLayout params are used because the spinner's parent is the FrameLayout
                // container, where CENTER gravity applies.
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.gravity = Gravity.CENTER
                progressBar.layoutParams = lp
                val progressBarContainer = FrameLayout(viewGroup.context)
                progressBarContainer.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                progressBarContainer.tag = TAG_LOADING_VIEW
                progressBarContainer.addView(progressBar)
                viewGroup.addView(progressBarContainer)
            }
        }
    }

    fun stopLoading(viewGroup: ViewGroup): Boolean {
        return viewGroup.post {
            var view: View? = null
            for (i in 0 until viewGroup.childCount) {
                view = viewGroup.getChildAt(i)
                if (view != null && view.tag != null && view.tag == TAG_LOADING_VIEW) {
                    // Only the first tagged child is hidden and removed; resetting view to null
                    // keeps non-matching children from being removed.
                    view.visibility = View.GONE
                    break
                } else {
                    view = null
                }
            }

            if (view != null) viewGroup.removeView(view)
        }
    }
}
