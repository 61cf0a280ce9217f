/*
 * Feeds a RecyclerView of photo rows from a list of photo strings, one PhotoViewHolder per item.
 */
package com.solrolor.bonbon.talentprofile.ui.photos

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PhotosAdapter : RecyclerView.Adapter<PhotoViewHolder>() {
    private val items = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PhotoViewHolder.create(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) = holder.bind(items[position])

    /**
     * Copies the given strings into its own list and redraws every row.
     */
    fun setItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
