/*
 * Holds the chat list that backs a RecyclerView of ChatViewHolder rows. It turns a row click
 * position back into a chat and refreshes or removes rows when it is told to.
 */
package com.solrolor.bonbon.chats.ui.chats

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.chats.Chats
import timber.log.Timber

class ChatsAdapter : RecyclerView.Adapter<ChatViewHolder>() {

    /**
     * The default is a no-op, so clicks before setClick are ignored.
     */
    private var click: (chat: Chats.Chat) -> Unit = {}

    private val items = mutableListOf<Chats.Chat>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        // getOrNull drops clicks for invalid positions, for example -1 during removal, instead of
        // throwing.
        return ChatViewHolder.create(parent) { position -> items.getOrNull(position)?.let(click) }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setClick(click: (chat: Chats.Chat) -> Unit) {
        this.click = click
    }

    fun setItems(items: List<Chats.Chat>) {
        Timber.e("gei, vc chats adapter, setItems: %s", items)
        val diffResult = DiffUtil.calculateDiff(ChatDiffCallback(this.items, items))
        this.items.apply {
            clear()
            addAll(items)
        }
        // Redraws every row after the list has been replaced.
        notifyDataSetChanged()
    }

    fun itemForPosition(position: Int) = items[position]

    fun clearDeleteItem(chat: Chats.Chat) {
        // indexOf matches by Chat equality and returns -1 if no chat matches.
        val index = items.indexOf(chat)
        notifyItemChanged(index)
    }

    fun deleteItem(chat: Chats.Chat) {
        val index = items.indexOf(chat)
        // If no chat matches, index is -1 and removeAt throws IndexOutOfBoundsException.
        items.removeAt(index)
        notifyItemRemoved(index)
    }
}
