/*
 * Shows an admin chat item in the shared received-message layout, filling its body and timestamp
 * text views. The companion create inflates the layout, and bind may then run many times on the
 * same holder as RecyclerView recycles it.
 */
package com.solrolor.bonbon.chat.vc.ui.messages.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.databinding.ItemChatReceived2Binding

class AdminMessageViewHolder(private val binding: ItemChatReceived2Binding) : ChatItemViewHolder<Chat.ChatItem.AdminMessage>(binding.root) {

    override fun bind(chatItem: Chat.ChatItem.AdminMessage) {
        binding.messageTextView.text = chatItem.body
        binding.timestampTextView.text = chatItem.timestampText
    }

    companion object {

        fun create(parent: ViewGroup): AdminMessageViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself; the parent
            // is still passed so its layout params apply.
            val binding = DataBindingUtil.inflate<ItemChatReceived2Binding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_received_2,
                parent, false
            )

            return AdminMessageViewHolder(binding)
        }
    }
}
