/*
 * Builds a clickable banner row for a RecyclerView list. create inflates the layout and hands over
 * the click listener, which the constructor attaches once, while bind only swaps the text on each
 * reuse.
 */
package com.solrolor.bonbon.connect.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.databinding.ItemConnectBannerBinding

class ConnectBannerViewHolder(private val binding: ItemConnectBannerBinding,
                              onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Attached here rather than in bind, so a recycled holder keeps the same listener and bind
        // never has to set it again.
        binding.textView.setOnClickListener(onClickListener)
    }

    fun bind(text: String) {
        binding.textView.text = text
    }

    companion object {
        fun create(parent: ViewGroup, onClickListener: View.OnClickListener): ConnectBannerViewHolder {
            return ConnectBannerViewHolder(DataBindingUtil.inflate<ItemConnectBannerBinding>(LayoutInflater.from(parent.context), R.layout.item_connect_banner, parent, false), onClickListener)
        }
    }
}
