/*
 * Binds an incoming TextMessage to the item_chat_message_received layout. It sets the text and its
 * formatted time, loads the sender's avatar from a URL, and makes links in the main text
 * clickable. The CustomLinkMovementMethod comes in through create and is stored on the holder, so
 * every bind applies the same instance.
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
import com.solrolor.databinding.ItemChatMessageReceivedBinding

class ReceivedMessageViewHolder(private val binding: ItemChatMessageReceivedBinding, private val customLinkMovementMethod: CustomLinkMovementMethod) : BaseChatViewHolder<TextMessage>(binding.root) {

    override fun bindChatMessage(chatMessage: TextMessage) {
        // message and body hold the same string; the sent holder reads body.
        binding.timeStampedTextView.setText(chatMessage.message)
        binding.timeStampedTextView.setTimeStamp(chatMessage.timestampText)

        // An empty avatar skips the URL load, and because showAvatar tests the same emptiness, the
        // image is also left INVISIBLE.
        binding.avatarImageView.let { imageView ->
            if (chatMessage.avatar.isNotEmpty()) {
                imageView.setUrl(chatMessage.avatar, false)
            }

            // INVISIBLE keeps the avatar's space in the row even when no avatar shows.
            imageView.visibility = if (chatMessage.showAvatar()) View.VISIBLE else View.INVISIBLE
        }

        binding.timeStampedTextView.mainTextView.let { mainTextView ->
            mainTextView.autoLinkMask = Linkify.ALL
            mainTextView.movementMethod = customLinkMovementMethod

            // Adds the base holder's touch listener to the same view that handles link taps.
            setBaseTouchListener(mainTextView)
        }
    }

    companion object {

        fun create(parent: ViewGroup, customLinkMovementMethod: CustomLinkMovementMethod): ReceivedMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the view to the caller; parent only supplies layout
            // parameters.
            val binding = DataBindingUtil.inflate<ItemChatMessageReceivedBinding>(layoutInflater, R.layout.item_chat_message_received, parent, false)
            return ReceivedMessageViewHolder(binding, customLinkMovementMethod)
        }
    }

}
