/*
 * Renders a LiveMessage.Matched card with a primary text and a secondary text that is hidden when
 * showSecondaryText is false. It works the same way as LikeLiveMessageViewHolder apart from its
 * layout and message type.
 */
package com.solrolor.bonbon.videochat.chat.ui.livemessages.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.videochat.chat.Chat.LiveMessage
import com.solrolor.databinding.ItemVideoChatLiveMessageMatchedBinding

class MatchedLiveMessageViewHolder(private val binding: ItemVideoChatLiveMessageMatchedBinding) : LiveMessageViewHolder<LiveMessage.Matched>(binding.root) {
    companion object {
        /**
         * Inflated unattached because RecyclerView adds the item view to the parent on its own.
         */
        fun create(parent: ViewGroup): MatchedLiveMessageViewHolder = MatchedLiveMessageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_video_chat_live_message_matched,
                parent,
                false
            )
        )
    }

    init {
        LiveMessageBackground.setBackground(binding.container)
    }


    override fun render(liveMessage: LiveMessage.Matched) {
        binding.primaryTextView.text = liveMessage.primaryText
        binding.secondaryTextView.text = liveMessage.secondaryText

        // A recycled holder keeps its last visibility, so visibility is set on every render and
        // not only when hiding.
        binding.secondaryTextView.visibility = when (liveMessage.showSecondaryText) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

}
