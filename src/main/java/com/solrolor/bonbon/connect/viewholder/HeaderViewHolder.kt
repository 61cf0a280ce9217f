/*
 * Supplies a header row whose title is fixed when the holder is built, since there is no bind
 * method to change it.
 */
package com.solrolor.bonbon.connect.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.databinding.ItemConnectHeaderBinding

class HeaderViewHolder(private val binding: ItemConnectHeaderBinding,
                       private val title: String) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Set only here, so a recycled holder keeps showing the title it was created with.
        binding.titleTextView.text = title
    }

    companion object {
        fun create(parent: ViewGroup, title: String): HeaderViewHolder {
            return HeaderViewHolder(DataBindingUtil.inflate<ItemConnectHeaderBinding>(LayoutInflater.from(parent.context), R.layout.item_connect_header, parent, false), title)
        }
    }
}
