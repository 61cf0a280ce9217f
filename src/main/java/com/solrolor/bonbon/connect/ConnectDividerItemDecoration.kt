/*
 * Draws a divider under each recent-messages row except the adapter's last item. The divider is
 * inset from the left by a dp margin that is converted to pixels once, at construction.
 */
package com.solrolor.bonbon.connect

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.connect.adapter.ConnectAdapter

class ConnectDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val leftMargin: Float = toPixel(context, LEFT_MARGIN)
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.connect_divider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (canDrawDivider(parent, child, i)) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height. If the drawable is missing, the height is zero and
                // nothing is drawn.
                val top = child.bottom + params.bottomMargin
                val bottom = top + (divider?.intrinsicHeight ?: 0)
                val left = (parent.left + leftMargin).toInt()

                divider?.setBounds(left, top, parent.right, bottom)
                divider?.draw(c)
            }
        }
    }

    private fun canDrawDivider(parent: RecyclerView, child: View, position: Int): Boolean {
        val itemCount = parent.adapter?.itemCount ?: 0
        // position here is the child index within the parent, not the adapter position. The real
        // adapter position is looked up below and must be under itemCount - 1, so the final item
        // never gets a divider.
        return if (position < 0 || position >= itemCount) {
            false
        } else {
            val childPosition = parent.getChildAdapterPosition(child)
            childPosition in 0 until itemCount - 1 &&
                    parent.adapter?.getItemViewType(childPosition) == ConnectAdapter.Type.RECENT_MESSAGES
        }
    }

    private fun toPixel(context: Context, dp: Int): Float {
        val r = context.resources
        // Scales by screen density; for example, the 84 dp margin at density 2.0 gives 168 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics)
    }

    companion object {
        /**
         * Left inset in dp, measured from the parent's left edge.
         */
        private var LEFT_MARGIN = 84
    }
}
