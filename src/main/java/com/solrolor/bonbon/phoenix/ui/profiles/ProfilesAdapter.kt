/*
 * Holds the profile list for the interest grid and turns each entry into a ProfileViewHolder cell;
 * every cell has the same view type. updateItems diffs the new list against a snapshot of the old
 * one, swaps the contents, and dispatches fine-grained change events. Clicks go through a
 * replaceable callback.
 */
package com.solrolor.bonbon.phoenix.ui.profiles

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.phoenix.Interest.ViewState.Profiles.Profile

class ProfilesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Todo make use of showHeader
    private var showHeader: Boolean = false
    private var click: (Int) -> Unit = {}

    private val items = mutableListOf<Profile>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = Type.from(viewType)
        return when (type) {
            // Wrapping click in a lambda makes each holder call whichever callback is current, so
            // calling setClick after holders exist still takes effect.
            Type.ITEM -> ProfileViewHolder.create(parent) { click(it) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileViewHolder -> {
                holder.render(items[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return Type.ITEM.value
    }

    fun isFirstItemHidden(): Boolean {
        // An empty list reports false, which lets the grid scroll.
        return if (items.isEmpty()) false else items.first().hidden
    }

    fun setClick(click: (Int) -> Unit) {
        this.click = click
    }

    fun showHeader(show: Boolean) {
        if (showHeader != show) {
            showHeader = show
            notifyDataSetChanged()
        }
    }

    fun updateItems(items: List<Profile>) {
        // The old contents are copied because this.items is cleared and refilled before the diff
        // result is dispatched.
        val diffCallback = ProfilesDiffCallback(this.items.toList(), items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items.clear()
        this.items.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }
}
