/*
 * Renders a standalone timestamp row between chat messages, putting the item's text into the
 * timestamp layout. create inflates the layout for a parent, and bind updates the text for each
 * recycled use.
 */
package com.solrolor.bonbon.chat.vc.ui.messages.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.databinding.ItemChatTimestamp2Binding

class TimestampViewHolder(private val binding: ItemChatTimestamp2Binding) : ChatItemViewHolder<Chat.ChatItem.Timestamp>(binding.root) {

    override fun bind(chatItem: Chat.ChatItem.Timestamp) {
        // Timestamp items carry their display text as text, not timestampText like the message
        // items.
        binding.timestampTextView.text = chatItem.text
    }

    companion object {

        fun create(parent: ViewGroup): TimestampViewHolder {
            val binding = DataBindingUtil.inflate<ItemChatTimestamp2Binding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_timestamp_2,
                parent, false
            )

            return TimestampViewHolder(binding)
        }
    }
}
