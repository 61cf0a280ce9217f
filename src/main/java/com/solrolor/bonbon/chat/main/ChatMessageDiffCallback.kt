/*
 * Tells DiffUtil how two snapshots of ChatMessage rows differ. Both comparisons are delegated to
 * the old row's own methods, with the new row passed as the argument. The sizes come straight from
 * the two lists, which this class reads but never changes.
 */
package com.solrolor.bonbon.chat.main

import androidx.recyclerview.widget.DiffUtil
import com.solrolor.bonbon.chat.model.ChatMessage

/**
 * Diffs two lists of chat rows through the rows' own areItemsTheSame / areContentsTheSame.
 */
class ChatMessageDiffCallback(
    private val oldItems: List<ChatMessage>,
    private val newItems: List<ChatMessage>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].areItemsTheSame(newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].areContentsTheSame(newItems[newItemPosition])
}
