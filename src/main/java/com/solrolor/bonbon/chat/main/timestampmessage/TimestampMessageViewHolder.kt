/*
 * View holder for a day-header row that shows the header's preformatted text in a single text
 * view.
 */
package com.solrolor.bonbon.chat.main.timestampmessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.viewholder.BaseChatViewHolder
import com.solrolor.databinding.ItemChatTimestampBinding

class TimestampMessageViewHolder constructor(private val binding: ItemChatTimestampBinding) :
        BaseChatViewHolder<TimestampMessage>(binding.root) {

    override fun bindChatMessage(chatMessage: TimestampMessage) {
        binding.timeTextView.text = chatMessage.textFormatted()
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView attaches item views itself,
         * then wraps the resulting binding in a new holder.
         */
        fun create(parent: ViewGroup): TimestampMessageViewHolder {
            return DataBindingUtil.inflate<ItemChatTimestampBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_chat_timestamp,
                    parent,
                    false
            ).let(::TimestampMessageViewHolder)
        }
    }
}
