/*
 * Shows a list of received gifts in a grid inside an inflated layout, with either a card header or
 * a profile header and an optional subheader. Callers must call setData first, because it creates
 * the adapter; appendGifts and getAll cast that adapter to RecentGiftsAdapter, and the cast fails
 * while none is set. Gift clicks travel from the adapter's listener to the caller's
 * OnRecentGiftClickListener. releaseResources walks the grid's attached children and frees those
 * that are LoadingImageView.
 */
package com.solrolor.view.newswipe.recentgiftslayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solrolor.bonbon.views.LoadingImageView
import com.solrolor.view.newswipe.R
import com.solrolor.view.newswipe.model.ReceivedGiftItem

class RecentGiftsLayout : LinearLayout {

    /**
     * Each lookup runs on first access, after a constructor has inflated the layout that holds
     * these ids.
     */
    private val cardHeaderTextView by lazy<TextView> { findViewById(R.id.card_header_text_view) }
    private val profileHeaderTextView by lazy<TextView> { findViewById(R.id.profile_header_text_view) }
    private val subheaderTextView by lazy<TextView> { findViewById(R.id.subheader_text_view) }
    private val recyclerView by lazy<RecyclerView> { findViewById(R.id.recycler_view) }

    /**
     * Every constructor inflates the same layout into this view so that the lazy lookups can find
     * their children.
     */
    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.layout_recent_gifts, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.layout_recent_gifts, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.layout_recent_gifts, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(getContext(), R.layout.layout_recent_gifts, this)
    }

    fun setData(isProfile: Boolean, gifts: List<ReceivedGiftItem>, spanCount: Int, orientation: Int, normalMargin: Boolean, limit: Boolean, onRecentGiftClickListener: OnRecentGiftClickListener) {
        setGifts(gifts, spanCount, orientation, limit, normalMargin, onRecentGiftClickListener)
        // The two headers are exclusive: a profile shows only the profile header, and any other
        // use shows only the card header.
        cardHeaderTextView.visibility = if (isProfile) View.GONE else View.VISIBLE
        profileHeaderTextView.visibility = if (isProfile) View.VISIBLE else View.GONE
    }

    fun setMissingGifts(missingGifts: Int) {
        // Nothing here hides the subheader again once this has shown it.
        subheaderTextView.text = context.getString(R.string.gifts_left_to_collect, missingGifts)
        subheaderTextView.visibility = View.VISIBLE
    }

    fun appendGifts(vararg receivedGiftItem: ReceivedGiftItem) {
        (recyclerView.adapter as RecentGiftsAdapter).append(*receivedGiftItem)
    }

    fun getAll(): List<ReceivedGiftItem> {
        return (recyclerView.adapter as RecentGiftsAdapter).getAll()
    }

    /**
     * The grid layout manager and end-margin decoration are set only when orientation equals
     * HORIZONTAL; the margin is 4F when normalEndMargin is true and 1F otherwise.
     */
    private fun setGifts(gifts: List<ReceivedGiftItem>, spanCount: Int, orientation: Int, limit: Boolean, normalEndMargin: Boolean, onRecentGiftClickListener: OnRecentGiftClickListener) {
        if (orientation == HORIZONTAL) {
            recyclerView.addItemDecoration(RecentGiftItemDecoration(context, if (normalEndMargin) END_MARIGN_DP_NORMAL else END_MARIGN_DP_SMALL))
            recyclerView.layoutManager = GridLayoutManager(context, spanCount, orientation, false)
        }
        // The adapter gets its own mutable copy, so later appends do not change the caller's list.
        recyclerView.adapter = RecentGiftsAdapter(gifts.toMutableList(), limit, object : RecentGiftsAdapter.OnRecentGiftListener {
            override fun onClick(receivedGiftItem: ReceivedGiftItem) {
                onRecentGiftClickListener.onRecentGiftClick(receivedGiftItem)
            }
        })
    }

    fun releaseResources() {
        // Only children currently attached to the recycler are visited; the count is read once,
        // before the loop.
        val numberOfChildren: Int = recyclerView.childCount
        for (i in 0 until numberOfChildren) {
            val childAt = recyclerView.getChildAt(i)
            if (childAt != null && childAt is LoadingImageView) {
                childAt.releaseResource()
            }
        }
    }

    interface OnRecentGiftClickListener {
        fun onRecentGiftClick(receivedGiftItem: ReceivedGiftItem)
    }

    companion object {
        private var END_MARIGN_DP_NORMAL = 4F
        private var END_MARIGN_DP_SMALL = 1F
        const val HORIZONTAL = 0
    }
}
