/*
 * Gives each ITEM cell of the profiles grid its offsets from the adapter's view type and the
 * cell's position. The dp sizes are converted to pixels once, on first use.
 */
package com.solrolor.bonbon.phoenix.ui.profiles

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.utils.DimenUtils

/**
 * Spaces the two-column profile grid: 16 dp on the outer sides, 7 dp between the columns and
 * 12 dp under each row.
 */
class ProfilesItemDecoration(
    private val context: Context,
    private val profilesAdapter: ProfilesAdapter
) : RecyclerView.ItemDecoration() {

    /**
     * Read lazily at first layout; toInt truncates, for example 7 dp at a density of 2.625 is
     * 18.375 and becomes 18 px.
     */
    private val bottomMargin by lazy { DimenUtils.dpToPx(context, BOTTOM_MARGIN_DP).toInt() }

    private val smallMargin by lazy { DimenUtils.dpToPx(context, HORIZONTAL_SMALL_MARGIN_DP).toInt() }

    private val bigMargin by lazy { DimenUtils.dpToPx(context, HORIZONTAL_BIG_MARGIN_DP).toInt() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) return

        // Only ITEM gets offsets; any other type is left with whatever outRect already holds.
        when (Type.from(profilesAdapter.getItemViewType(position))) {
            Type.ITEM -> {
                // Even positions are the left column, odd positions the right one.
                outRect.bottom = bottomMargin
                // Parity counts from adapter position 0, so any row before the items would swap
                // the columns of all items after it.
                outRect.left = if (position % 2 == 0) bigMargin else 0
                // Left cells get 16 dp left and 7 dp right, right cells 0 left and 16 dp right, so
                // the gap between the columns is 7 dp.
                outRect.right = if (position % 2 == 0) smallMargin else bigMargin
            }
        }
    }

    companion object {
        private const val BOTTOM_MARGIN_DP = 12f
        private const val HORIZONTAL_BIG_MARGIN_DP = 16f
        private const val HORIZONTAL_SMALL_MARGIN_DP = 7f
    }
}
