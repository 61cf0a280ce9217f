/*
 * Adapter that keeps its own copy of the label strings and binds each one to a
 * ProfileLabelViewHolder.
 */
package com.solrolor.view.newswipe.profilelabels

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProfileLabelsAdapter : RecyclerView.Adapter<ProfileLabelViewHolder>() {
    /**
     * Kept private and copied into, so later changes to the caller's list don't touch the
     * adapter's data.
     */
    private val items : ArrayList<String> = ArrayList()

    fun setItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        // Every change redraws the whole list; there is no per-item diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileLabelViewHolder {
        return ProfileLabelViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ProfileLabelViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
