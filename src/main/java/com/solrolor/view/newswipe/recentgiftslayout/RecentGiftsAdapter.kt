/*
 * Feeds received gifts to a RecyclerView, can cap how many rows are shown, and grows the list with
 * diff-driven updates. Each holder's click listener forwards to OnRecentGiftListener. The list
 * passed in is edited in place by append, and getAll returns that same list object.
 */
package com.solrolor.view.newswipe.recentgiftslayout

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.solrolor.view.newswipe.model.ReceivedGiftItem

import kotlin.math.min

class RecentGiftsAdapter(private val gifts: MutableList<ReceivedGiftItem>,
                         private val limitNumberOfGifts: Boolean,
                         private val onRecentGiftListener: OnRecentGiftListener) : RecyclerView.Adapter<RecentGiftViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentGiftViewHolder = RecentGiftViewHolder.create(parent,
            object : RecentGiftViewHolder.OnGiftClickedListener {
                override fun onGiftClick(receivedGiftItem: ReceivedGiftItem) {
                    onRecentGiftListener.onClick(receivedGiftItem)
                }
            })

    /**
     * With the limit on and 12 gifts, 9 rows are shown; with 4 gifts, all 4. Gifts past the cap
     * stay in the list but are never bound.
     */
    override fun getItemCount(): Int = if (limitNumberOfGifts) min(MAX_DISPLAYED_ITEMS_IF_LIMITED, gifts.size) else gifts.size

    override fun onBindViewHolder(holder: RecentGiftViewHolder, position: Int) {
        holder.bind(gifts[position])
    }

    fun append(vararg receivedGiftItem: ReceivedGiftItem) {
        // A separate list is built so the diff can compare the old and new contents.
        val newItems = mutableListOf<ReceivedGiftItem>().apply {
            addAll(gifts)
            addAll(receivedGiftItem.asList())
        }
        // Diff against the current items before they are replaced
        val result = DiffUtil.calculateDiff(RecentGiftsDiffCallback(gifts, newItems))
        // The shared list is refilled in place rather than replaced, and this happens before
        // dispatch so the adapter already reports the new size when the notifications run.
        gifts.clear()
        gifts.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    fun getAll(): List<ReceivedGiftItem> {
        return gifts
    }

    interface OnRecentGiftListener {
        fun onClick(receivedGiftItem: ReceivedGiftItem)
    }

    companion object {
        private var MAX_DISPLAYED_ITEMS_IF_LIMITED = 9
    }
}
