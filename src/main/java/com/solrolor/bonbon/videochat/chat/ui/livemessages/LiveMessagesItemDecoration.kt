/*
 * Gives every live message row the same offsets: a top gap and equal left and right insets, each
 * converted from dp once per decoration instance and reused on every layout pass.
 */
package com.solrolor.bonbon.videochat.chat.ui.livemessages

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.utils.DimenUtils

/**
 * Spaces the live messages over the call: a gap above each bubble and a side inset, so the stack
 * (built from the bottom by LiveMessagesLayoutManager) never touches the screen edges.
 */
class LiveMessagesItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Lazy so the dp-to-px conversion runs once, on the first layout pass.
     */
    private val verticalMargin by lazy { DimenUtils.dpToPx(context, VERTICAL_MARGIN_DP).toInt() }

    /**
     * Computed lazily like the vertical margin and used for both the left and the right inset.
     */
    private val horizontalMargin by lazy { DimenUtils.dpToPx(context, HORIZONTAL_MARGIN_DP).toInt() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed has no adapter position and gets no offsets.
        if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) return

        // Only top, left and right are set, so the bottom stays 0 and the gap between two bubbles
        // is exactly one vertical margin.
        outRect.top = verticalMargin
        outRect.left = horizontalMargin
        outRect.right = horizontalMargin
    }

    companion object {
        private const val VERTICAL_MARGIN_DP = 8f
        private const val HORIZONTAL_MARGIN_DP = 16f
    }
}
