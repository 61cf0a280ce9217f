/*
 * Binds an outgoing TextMessage to the item_chat_message_sent layout: body text with its time,
 * links in the main text handled by the injected CustomLinkMovementMethod, and the message's stage
 * shown in a stage view. No avatar is shown for sent messages.
 */
package com.solrolor.bonbon.chat.main.textmessage

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.viewholder.BaseChatViewHolder
import com.solrolor.bonbon.service.CustomLinkMovementMethod
import com.solrolor.databinding.ItemChatMessageSentBinding

class SentMessageViewHolder(private val binding: ItemChatMessageSentBinding, private val customLinkMovementMethod: CustomLinkMovementMethod) : BaseChatViewHolder<TextMessage>(binding.root) {

    override fun bindChatMessage(chatMessage: TextMessage) {
        binding.timeStampedTextView.setText(chatMessage.body)
        binding.timeStampedTextView.setTimeStamp(chatMessage.timestampText)

        binding.timeStampedTextView.mainTextView.let { mainTextView ->
            mainTextView.autoLinkMask = Linkify.ALL
            mainTextView.movementMethod = customLinkMovementMethod
            setBaseTouchListener(mainTextView)
        }

        // The stage view is updated and set visible on every bind, so a reused row shows the stage
        // of the message now bound.
        binding.stageMessageView.apply {
            changeStage(chatMessage.stageMessage)
            visibility = View.VISIBLE
        }
    }

    companion object {
        fun create(parent: ViewGroup, customLinkMovementMethod: CustomLinkMovementMethod): SentMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the view to the caller.
            val binding = DataBindingUtil.inflate<ItemChatMessageSentBinding>(layoutInflater, R.layout.item_chat_message_sent, parent, false)
            return SentMessageViewHolder(binding, customLinkMovementMethod)
        }
    }

}
