/*
 * Spaces a two-column grid of cards. Each item gets a fixed bottom gap, and horizontal gaps are
 * chosen by column so both outer edges get the big margin.
 */
package com.solrolor.bonbon.stars.ui.profiles

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.utils.DimenUtils

class ProfilesDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Each pixel value is computed on first use and then reused.
     */
    private val bottomMargin by lazy {
        DimenUtils.dpToPx(context, BOTTOM_MARGIN_DP).toInt()
    }

    private val smallMargin by lazy {
        DimenUtils.dpToPx(context, HORIZONTAL_SMALL_MARGIN_DP).toInt()
    }

    private val bigMargin by lazy {
        DimenUtils.dpToPx(context, HORIZONTAL_BIG_MARGIN_DP).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // Two columns: even positions sit on the left, odd positions on the right
        outRect.bottom = bottomMargin
        // Example: position 2 gets left 16dp and right 7dp, and position 3 gets left 0 and right
        // 16dp. The gap between columns is therefore 7dp.
        outRect.left = if (position % 2 == 0) bigMargin else 0
        outRect.right = if (position % 2 == 0) smallMargin else bigMargin
    }

    companion object {

        private var BOTTOM_MARGIN_DP = 12f
        private var HORIZONTAL_BIG_MARGIN_DP = 16f
        private var HORIZONTAL_SMALL_MARGIN_DP = 7f
    }
}
