/*
 * Shows a dismissible tip row: bind sets the text, and taps on the cancel button are reported
 * through OnCancelTipListener.
 */
package com.solrolor.bonbon.connect.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.databinding.ItemResponsiveTipBinding

class ResponsiveTipViewHolder(private val binding: ItemResponsiveTipBinding,
                              private val onCancelTipListener: OnCancelTipListener) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Wired once at construction. The callback carries no tip or position, so the listener
        // itself must know which tip is shown.
        binding.cancelButton.setOnClickListener { onCancelTipListener.onCancelTipClick() }
    }

    fun bind(tip: String) {
        binding.tipTextView.text = tip
    }

    /**
     * Implemented by whoever creates the holder, to react when the cancel button is tapped.
     */
    interface OnCancelTipListener {
        fun onCancelTipClick()
    }

    companion object {
        fun create(parent: ViewGroup, onCancelTipListener: OnCancelTipListener): ResponsiveTipViewHolder {
            return ResponsiveTipViewHolder(DataBindingUtil.inflate<ItemResponsiveTipBinding>(LayoutInflater.from(parent.context), R.layout.item_responsive_tip, parent, false), onCancelTipListener)
        }
    }
}
