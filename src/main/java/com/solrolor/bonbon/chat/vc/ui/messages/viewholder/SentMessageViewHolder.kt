/*
 * Displays an outgoing chat message in the sent layout, setting body, timestamp and a delivery
 * status icon. create inflates the layout, and bind picks the icon from the item's two status
 * flags.
 */
package com.solrolor.bonbon.chat.vc.ui.messages.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.databinding.ItemChatSent2Binding

class SentMessageViewHolder(private val binding: ItemChatSent2Binding) : ChatItemViewHolder<Chat.ChatItem.SentMessage>(binding.root) {

    override fun bind(chatItem: Chat.ChatItem.SentMessage) {
        binding.messageTextView.text = chatItem.body
        binding.timestampTextView.text = chatItem.timestampText

        // The branches run in order, so viewed outranks received. With showViewed true and
        // showReceived true the icon is viewed; with only showReceived true it is received; with
        // both false it is pending.
        val statusDrawable = when {
            chatItem.showViewed -> R.drawable.vc_ic_chat_message_status_viewed
            chatItem.showReceived -> R.drawable.vc_ic_chat_message_status_received
            else -> R.drawable.vc_ic_chat_message_status_pending
        }
        // Setting the icon on every bind replaces whatever icon the recycled view showed for its
        // previous item.
        binding.statusImageView.setImageResource(statusDrawable)
    }

    companion object {

        fun create(parent: ViewGroup): SentMessageViewHolder {
            val binding = DataBindingUtil.inflate<ItemChatSent2Binding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_sent_2,
                parent, false
            )

            return SentMessageViewHolder(binding)
        }
    }
}
