/*
 * Displays an incoming chat message by copying its body and preformatted timestamp text into the
 * received-message layout. create builds a holder for a parent, and bind refreshes it for each
 * item it is recycled onto.
 */
package com.solrolor.bonbon.chat.vc.ui.messages.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.databinding.ItemChatReceived2Binding

class ReceivedMessageViewHolder(private val binding: ItemChatReceived2Binding) : ChatItemViewHolder<Chat.ChatItem.ReceivedMessage>(binding.root) {

    override fun bind(chatItem: Chat.ChatItem.ReceivedMessage) {
        binding.messageTextView.text = chatItem.body
        binding.timestampTextView.text = chatItem.timestampText
    }

    companion object {

        /**
         * Inflates with the parent only for layout params; attachToParent is false because
         * RecyclerView adds the view.
         */
        fun create(parent: ViewGroup): ReceivedMessageViewHolder {
            val binding = DataBindingUtil.inflate<ItemChatReceived2Binding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_received_2,
                parent, false
            )

            return ReceivedMessageViewHolder(binding)
        }
    }
}
