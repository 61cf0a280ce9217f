/*
 * Holds the current chat items and renders them through ChatViewHolderFactory. Each item's
 * viewType picks the holder kind. setChatMessages replaces the list and sends only the computed
 * changes to RecyclerView.
 */
package com.solrolor.bonbon.chat.vc.ui.messages

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.ui.messages.viewholder.ChatItemViewHolder
import com.solrolor.bonbon.chat.vc.ui.messages.viewholder.ChatViewHolderFactory

class ChatMessagesAdapter(private val chatViewHolderFactory: ChatViewHolderFactory)
    : RecyclerView.Adapter<ChatItemViewHolder<Chat.ChatItem>>() {

    private val items: MutableList<Chat.ChatItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatItemViewHolder<Chat.ChatItem> {
        return chatViewHolderFactory.create(parent, viewType)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChatItemViewHolder<Chat.ChatItem>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The integer from ChatViewType returned here is the viewType the factory receives in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = items[position].viewType.type

    fun setChatMessages(chatMessages: List<Chat.ChatItem>) {
        // The diff must be computed while items still holds the old list; it runs on the calling
        // thread.
        val diffCallback = ChatItemDiffCallback(items, chatMessages)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(chatMessages)
        // Dispatched after the swap so rebinds read new data; for old [a, b] and new [b, c], a is
        // removed and c inserted.
        diffResult.dispatchUpdatesTo(this)
    }
}
