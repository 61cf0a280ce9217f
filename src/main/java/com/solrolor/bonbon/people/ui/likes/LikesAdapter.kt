/*
 * Shows a list of PeopleItems in a RecyclerView, applying DiffUtil updates and sending each row
 * click, by position, to a callback that does nothing until set.
 */
package com.solrolor.bonbon.people.ui.likes

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.solrolor.bonbon.people.People

class LikesAdapter : RecyclerView.Adapter<LikesViewHolder>() {

    private val items = mutableListOf<People.PeopleItem>()

    private var click: (People.PeopleItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikesViewHolder {
        // The lambda reads items when the click happens, so it always indexes the current list.
        return LikesViewHolder.create(parent) { position -> click(items[position]) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LikesViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun updateItems(items: List<People.PeopleItem>) {
        // The diff is computed against the old list before it is cleared, and dispatched only
        // after the copy so counts match notifications.
        val result = DiffUtil.calculateDiff(LikesDiffCallback(this.items, items))

        this.items.clear()
        this.items.addAll(items)

        result.dispatchUpdatesTo(this)
    }

    fun setClick(click: (People.PeopleItem) -> Unit) {
        this.click = click
    }
}
