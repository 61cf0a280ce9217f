/*
 * Tells DiffUtil how two chat item lists differ.
 */
package com.solrolor.bonbon.chat.vc.ui.messages

import androidx.recyclerview.widget.DiffUtil
import com.solrolor.bonbon.chat.vc.Chat

class ChatItemDiffCallback(private val oldItems: List<Chat.ChatItem>, private val newItems: List<Chat.ChatItem>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int,
                                 newItemPosition: Int): Boolean {

        val oldChatItem = oldItems[oldItemPosition]
        val newChatItem = newItems[newItemPosition]

        // Identity is the id alone, so an item whose id is unchanged counts as the same row even
        // if its text changed.
        return oldChatItem.id == newChatItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int,
                                    newItemPosition: Int): Boolean {

        val oldChatItem = oldItems[oldItemPosition]
        val newChatItem = newItems[newItemPosition]

        // Matched rows stay untouched only when the whole item equals the old one; any differing
        // field triggers a rebind.
        return oldChatItem == newChatItem
    }
}
