/*
 * Renders a LiveMessage.Like as a rounded card with a primary line and an optional secondary line.
 */
package com.solrolor.bonbon.videochat.chat.ui.livemessages.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.videochat.chat.Chat.LiveMessage
import com.solrolor.databinding.ItemVideoChatLiveMessageLikeBinding

class LikeLiveMessageViewHolder(private val binding: ItemVideoChatLiveMessageLikeBinding) : LiveMessageViewHolder<LiveMessage.Like>(binding.root) {
    companion object {
        /**
         * Inflates with attachToRoot false, since RecyclerView attaches the item view itself.
         */
        fun create(parent: ViewGroup): LikeLiveMessageViewHolder = LikeLiveMessageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_video_chat_live_message_like,
                parent,
                false
            )
        )
    }

    /**
     * The background is set once per holder, when it is built, not on every bind.
     */
    init {
        LiveMessageBackground.setBackground(binding.container)
    }


    override fun render(liveMessage: LiveMessage.Like) {
        binding.primaryTextView.text = liveMessage.primaryText
        binding.secondaryTextView.text = liveMessage.secondaryText

        // GONE takes the view out of layout, so a card with no secondary text shrinks to the
        // primary line alone.
        binding.secondaryTextView.visibility = when (liveMessage.showSecondaryText) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

}
