/*
 * Tells DiffUtil how two DeleteAccountReason lists differ, so the reason list can update only the
 * rows that changed. Rows match by their reason field, and a matched row is rebound only when its
 * text or selected state changed.
 */
package com.solrolor.bonbon.deleteaccount.list

import androidx.recyclerview.widget.DiffUtil

class DeleteAccountDiffCallback(
    private val oldList: List<DeleteAccountReason>,
    private val newList: List<DeleteAccountReason>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.reason == newItem.reason
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.text == newItem.text
            && oldItem.selected == newItem.selected
    }
}
