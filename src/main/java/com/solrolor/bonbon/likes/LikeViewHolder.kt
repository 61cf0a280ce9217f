/*
 * Binds one Like to a list row, showing its avatar, name and fact and forwarding row clicks to
 * OnLikeListener; create() inflates the row layout through data binding.
 */
package com.solrolor.bonbon.likes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.likes.model.Like
import com.solrolor.databinding.ItemLikeBinding

class LikeViewHolder(
        private val binding: ItemLikeBinding,
        private val onLikeListener: OnLikeListener
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(like: Like) {
        binding.avatarImageView.setUrl(like.avatar)
        binding.nameTextView.text = like.name
        binding.subtitleTextView.text = like.fact

        // The listener is reset on every bind, so a recycled row reports the Like it currently
        // shows.
        itemView.setOnClickListener {
            onLikeListener.onLikeClick(like)
        }
    }

    companion object {
        fun create(
                parent: ViewGroup,
                onLikeListener: OnLikeListener
        ): LikeViewHolder {
            // attachToRoot is false because RecyclerView attaches the view itself; parent is still
            // passed so layout params resolve.
            val binding: ItemLikeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_like,
                    parent,
                    false
            )
            return LikeViewHolder(binding, onLikeListener)
        }
    }
}
