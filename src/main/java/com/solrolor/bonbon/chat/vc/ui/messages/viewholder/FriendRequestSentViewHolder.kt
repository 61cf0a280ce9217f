/*
 * Shows a notice that a friend request was sent. It reuses the received-message layout and fills
 * only the message body, so the row has no visible timestamp.
 */
package com.solrolor.bonbon.chat.vc.ui.messages.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.databinding.ItemChatReceived2Binding

class FriendRequestSentViewHolder(private val binding: ItemChatReceived2Binding) : ChatItemViewHolder<Chat.ChatItem.FriendRequestSentMessage>(binding.root) {

    override fun bind(chatItem: Chat.ChatItem.FriendRequestSentMessage) {
        binding.messageTextView.text = chatItem.body
        // INVISIBLE, unlike GONE, keeps the timestamp's space in the layout, so the row takes the
        // same height it would with a timestamp.
        binding.timestampTextView.visibility = View.INVISIBLE
    }

    companion object {

        fun create(parent: ViewGroup): FriendRequestSentViewHolder {
            // The same inflation as the other received-style holders: the view is not attached
            // here, because RecyclerView attaches it when the holder is displayed.
            val binding = DataBindingUtil.inflate<ItemChatReceived2Binding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_received_2,
                parent, false
            )

            return FriendRequestSentViewHolder(binding)
        }
    }
}
