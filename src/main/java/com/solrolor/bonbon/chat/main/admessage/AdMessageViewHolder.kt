/*
 * Inflates the ad row layout and shows an AdMessage's body in its text view. Taps on the text or
 * on the close icon pass the currently bound message to the callbacks given at creation.
 */
package com.solrolor.bonbon.chat.main.admessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.viewholder.BaseChatViewHolder
import com.solrolor.databinding.ItemChatAdBinding

/**
 * View Holder handling the view abstraction of an [AdMessage] in Chat
 */
class AdMessageViewHolder(private val binding: ItemChatAdBinding, onClick: (AdMessage) -> Unit, onCancel: (AdMessage) -> Unit) : BaseChatViewHolder<AdMessage>(binding.root) {
    companion object {
        fun create(parent: ViewGroup, onClick: (AdMessage) -> Unit, onCancel: (AdMessage) -> Unit): AdMessageViewHolder {
            // Inflates without attaching to parent, which leaves attaching the row to the caller's
            // container.
            val binding = DataBindingUtil.inflate<ItemChatAdBinding>(LayoutInflater.from(parent.context),
                R.layout.item_chat_ad, parent, false)
            return AdMessageViewHolder(binding, onClick, onCancel)
        }
    }

    init {
        // The listeners are set once but read chatMessage at tap time, so a reused holder reports
        // its latest message, and a tap before any message is bound does nothing.
        binding.textView.setOnClickListener {
            chatMessage?.let { onClick(it) }
        }
        binding.closeImageView.setOnClickListener {
            chatMessage?.let { onCancel(it) }
        }
    }

    override fun bindChatMessage(chatMessage: AdMessage) = with(binding) {
        // A null body sets the text to null, which leaves the text view empty.
        textView.text = chatMessage.body
    }
}
