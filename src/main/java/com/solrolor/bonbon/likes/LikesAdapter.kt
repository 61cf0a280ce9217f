/*
 * Shows a list of Like rows, building each row holder with the one shared click listener and
 * binding it to the item at its position.
 */
package com.solrolor.bonbon.likes

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrolor.bonbon.likes.model.Like

class LikesAdapter(private val onLikeListener: OnLikeListener) : RecyclerView.Adapter<LikeViewHolder>() {

    private val items = ArrayList<Like>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder {
        return LikeViewHolder.create(parent, onLikeListener)
    }

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<Like>) {
        // Copies the given items into the adapter's own list, replacing all earlier ones, then
        // redraws every row.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
