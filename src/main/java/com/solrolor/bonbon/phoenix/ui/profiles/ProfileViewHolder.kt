/*
 * Binds one profile into an interest grid cell inflated from item_interest. Construction wires the
 * click to report the adapter position, and rounds the container and the two placeholder views.
 * render then fills the avatar, icon and texts for each bound Profile. A hidden profile gets a
 * blurred avatar, invisible texts and icon, and visible placeholder views; a shown profile gets
 * the reverse.
 */
package com.solrolor.bonbon.phoenix.ui.profiles

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.phoenix.Interest.ViewState.Profiles.Profile
import com.solrolor.bonbon.utils.DimenUtils
import com.solrolor.bonbon.utils.ShapeDrawableUtils
import com.solrolor.databinding.ItemInterestBinding

class ProfileViewHolder(
    private val binding: ItemInterestBinding,
    private val click: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The view is inflated without attaching it, because RecyclerView adds item views to the
         * parent itself.
         */
        fun create(parent: ViewGroup, click: (Int) -> Unit): ProfileViewHolder {
            val binding: ItemInterestBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_interest, parent, false
            )
            return ProfileViewHolder(binding, click)
        }
    }

    init {
        // adapterPosition can be NO_POSITION (-1) while the layout is changing; such a click is
        // ignored.
        itemView.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(click) }

        // The hidden views' colors come from their layout backgrounds and are reused for the rounded shapes
        val primaryColor = (binding.primaryHiddenView.background as ColorDrawable).color
        val secondaryColor = (binding.secondaryHiddenView.background as ColorDrawable).color

        // Color 0 is fully transparent, so the container gets only a 16dp rounded outline that
        // clips its children.
        binding.container.setRadius(0, 16F)
        binding.primaryHiddenView.setRadius(primaryColor, 5F)
        binding.secondaryHiddenView.setRadius(secondaryColor, 5F)
    }

    /**
     * Replaces the view's background with a rounded rectangle of the given color and a radius
     * given in dp, and turns on outline clipping so the content follows the rounded corners.
     */
    private fun View.setRadius(color: Int, radius: Float) {
        clipToOutline = true
        background = ShapeDrawableUtils.rectangle(
            color,
            DimenUtils.dpToPx(context, radius)
        )
    }

    fun render(profile: Profile) {
        val radius = 25
        val sample = 4
        if (profile.hidden) {
            binding.avatarImageView.setUrlWithBlur(profile.url, radius, sample)
        } else {
            binding.avatarImageView.setUrl(profile.url)
        }

        binding.iconImageView.setImageResource(profile.icon)

        binding.primaryTextView.run {
            text = profile.primaryText
            // INVISIBLE still reserves the text's layout space, unlike the GONE used for the
            // placeholders below.
            visibility = if (profile.hidden) View.INVISIBLE else View.VISIBLE
        }

        binding.secondaryTextView.run {
            text = profile.secondaryText
            visibility = if (profile.hidden) View.INVISIBLE else View.VISIBLE
        }

        binding.iconImageView.visibility = if (profile.hidden) View.INVISIBLE else View.VISIBLE
        binding.primaryHiddenView.visibility = if (profile.hidden) View.VISIBLE else View.GONE
        binding.secondaryHiddenView.visibility = if (profile.hidden) View.VISIBLE else View.GONE
    }
}
