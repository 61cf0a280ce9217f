package com.solrolor.view.newswipe.recentgiftslayout

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a fixed gap, given in dp, after every gift item except the last, so items in the
 * horizontal gift grid do not touch. The gap goes on the end side, left in right-to-left layouts.
 */
class RecentGiftItemDecoration(context: Context, endMarginDp: Float) : RecyclerView.ItemDecoration() {

    private val endMarginPx: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, endMarginDp, context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) {
            outRect.setEmpty()
            return
        }
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(endMarginPx, 0, 0, 0)
        } else {
            outRect.set(0, 0, endMarginPx, 0)
        }
    }
}
