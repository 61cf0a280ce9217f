/*
 * Shows one profile as a grid card with rounded corners and reports avatar taps as the holder's
 * adapter position. create inflates the layout and builds a holder. bind fills that same holder
 * again each time it is recycled.
 */
package com.solrolor.bonbon.stars.ui.profiles

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.stars.Stars
import com.solrolor.bonbon.utils.DimenUtils
import com.solrolor.databinding.ItemStarBinding

class ProfileViewHolder(private val binding: ItemStarBinding, private val click: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Clipping to the outline of the rounded background below makes child views, such as the
        // avatar, keep the 14dp corners too.
        binding.container.clipToOutline = true
        binding.container.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = DimenUtils.dpToPx(binding.container.context, 14f)
        }

        // The position is read when the tap happens, not at bind time, so it follows item moves.
        // It is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        binding.avatarImageView.setOnClickListener { click(adapterPosition) }
    }

    fun bind(profile: Stars.Profile) {
        binding.avatarImageView.setUrl(profile.avatar)
        binding.nameTextView.text = profile.name
        binding.locationTextView.text = profile.location
        binding.priceTextView.text = profile.price
        binding.availableTextView.visibility = if (profile.isAvailable) View.VISIBLE else View.GONE
        binding.occupiedTextView.visibility = if (profile.isOccupied) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(parent: ViewGroup, click: (Int) -> Unit): ProfileViewHolder {
            val binding = DataBindingUtil.inflate<ItemStarBinding>(LayoutInflater.from(parent.context), R.layout.item_star, parent, false)
            return ProfileViewHolder(binding, click)
        }
    }
}
