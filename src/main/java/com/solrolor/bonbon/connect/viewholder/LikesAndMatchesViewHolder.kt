/*
 * Hosts a horizontal nested list of contacts inside an outer list row. The adapter is built
 * elsewhere and passed in. The constructor gives it the click listener, installs a horizontal
 * layout manager and the adapter, and adds the optional scroll listener. bind then only pushes new
 * items into that same adapter.
 */
package com.solrolor.bonbon.connect.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.connect.OnContactClickListener
import com.solrolor.bonbon.connect.adapter.LikesAndMatchesAdapter
import com.solrolor.bonbon.connect.model.item.Contact
import com.solrolor.databinding.ItemConnectLikesAndMatchesBinding

class LikesAndMatchesViewHolder(binding: ItemConnectLikesAndMatchesBinding,
                                private val adapter: LikesAndMatchesAdapter,
                                onContactClickListener: OnContactClickListener,
                                onScrollListener: RecyclerView.OnScrollListener?) : RecyclerView.ViewHolder(binding.root) {

    init {
        adapter.setListener(onContactClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Added only in the constructor, so it is registered once per holder rather than once per
        // bind.
        onScrollListener?.let { binding.recyclerView.addOnScrollListener(it) }
    }

    fun bind(items: List<Contact>, canLoadImage: Boolean) {
        adapter.run {
            // Set before setItems so the flag is already in place when the new list reaches the
            // adapter.
            this.canLoadImage = canLoadImage
            setItems(items)
        }
    }

    companion object {

        fun create(parent: ViewGroup,
                   adapter: LikesAndMatchesAdapter,
                   onContactClickListener: OnContactClickListener,
                   onScrollListener: RecyclerView.OnScrollListener?): LikesAndMatchesViewHolder {
            return LikesAndMatchesViewHolder(DataBindingUtil.inflate<ItemConnectLikesAndMatchesBinding>(LayoutInflater.from(parent.context), R.layout.item_connect_likes_and_matches, parent, false),
                    adapter, onContactClickListener, onScrollListener)
        }
    }
}
