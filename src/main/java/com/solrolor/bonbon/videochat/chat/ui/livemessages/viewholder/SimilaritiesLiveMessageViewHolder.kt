/*
 * Renders a LiveMessage.Similarity card that shows a single text on the shared rounded background.
 */
package com.solrolor.bonbon.videochat.chat.ui.livemessages.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.videochat.chat.Chat.LiveMessage
import com.solrolor.databinding.ItemVideoChatLiveMessageSimilaritiesBinding

class SimilaritiesLiveMessageViewHolder(private val binding: ItemVideoChatLiveMessageSimilaritiesBinding) :
    LiveMessageViewHolder<LiveMessage.Similarity>(binding.root) {
    companion object {
        /**
         * Inflated with attachToRoot false; RecyclerView attaches the view when it lays it out.
         */
        fun create(parent: ViewGroup): SimilaritiesLiveMessageViewHolder = SimilaritiesLiveMessageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_video_chat_live_message_similarities,
                parent,
                false
            )
        )
    }

    /**
     * Applied once, when the holder is built, so rebinding a recycled holder keeps the same
     * background.
     */
    init {
        LiveMessageBackground.setBackground(binding.container)
    }


    /**
     * Only the text is set for each item; nothing here changes visibility.
     */
    override fun render(liveMessage: LiveMessage.Similarity) {
        binding.similaritiesTextView.text = liveMessage.text
    }
}
