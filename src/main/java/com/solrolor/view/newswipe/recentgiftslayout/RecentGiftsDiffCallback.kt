/*
 * Compares two gift lists for DiffUtil, treating every pair of positions as the same item and
 * judging changes by id.
 */
package com.solrolor.view.newswipe.recentgiftslayout

import androidx.recyclerview.widget.DiffUtil

import com.solrolor.view.newswipe.model.ReceivedGiftItem

class RecentGiftsDiffCallback(private val oldItems: List<ReceivedGiftItem>, private val newItems: List<ReceivedGiftItem>) : 
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Because any old and new item count as the same, a position whose id changes is reported as a
     * changed row, not as a removal and an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return old.id == new.id
    }
}
