/*
 * Compares two snapshots of a flattened row list for RecyclerView's DiffUtil. Each Position
 * carries a row type and a relativePosition, and for RECENT_MESSAGES rows that index selects a
 * Contact from the matching recents list. That contact then decides identity, contents and
 * payload. Header, tip and likes rows match on type alone. The banner row counts as changed only
 * when its string differs, and the likes row always reports changed contents.
 */
package com.solrolor.bonbon.connect

import androidx.recyclerview.widget.DiffUtil
import com.solrolor.bonbon.connect.adapter.ConnectAdapter
import com.solrolor.bonbon.connect.model.item.Contact

class ConnectDiffCallback(
    private val oldPositionList: List<ConnectAdapter.Position>,
    private val newPositionList: List<ConnectAdapter.Position>,
    oldLikes: List<Contact>,
    newLikes: List<Contact>,
    private val oldRecents: List<Contact>,
    private val newRecents: List<Contact>,
    private val oldBanner: String,
    private val newBanner: String
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldPositionList.size
    }

    override fun getNewListSize(): Int {
        return newPositionList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldPositionItem = oldPositionList[oldItemPosition]
        val newPositionItem = newPositionList[newItemPosition]

        if (oldPositionItem.type != newPositionItem.type) {
            return false
        }

        // Rows of different types were rejected above. Single-instance rows (headers, tip, likes)
        // are the same item whenever their types match, and any type not listed falls through to
        // false.
        if (newPositionItem.type == ConnectAdapter.Type.HEADER_BANNER) {
            return true
        } else if (newPositionItem.type == ConnectAdapter.Type.HEADER_RECENT_MESSAGES) {
            return true
        } else if (newPositionItem.type == ConnectAdapter.Type.HEADER_NEW_LIKES_AND_MATCHES) {
            return true
        } else if (newPositionItem.type == ConnectAdapter.Type.LIKES_AND_MATCHES) {
            return true
        } else if (newPositionItem.type == ConnectAdapter.Type.RESPONSIVE_TIP) {
            return true
        } else if (newPositionItem.type == ConnectAdapter.Type.RECENT_MESSAGES) {
            // relativePosition indexes into the recents list of its own snapshot, so old rows read
            // oldRecents and new rows read newRecents; each index must be in range for its list.
            val old = oldRecents[oldPositionItem.relativePosition]
            val new = newRecents[newPositionItem.relativePosition]
            return old.areItemsTheSame(new)
        }

        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldPositionItem = oldPositionList[oldItemPosition]
        val newPositionItem = newPositionList[newItemPosition]

        if (oldPositionItem.type != newPositionItem.type) {
            return false
        }

        if (newPositionItem.type == ConnectAdapter.Type.HEADER_BANNER) {
            return oldBanner == newBanner
        } else if (newPositionItem.type == ConnectAdapter.Type.HEADER_RECENT_MESSAGES) {
            return true
        } else if (newPositionItem.type == ConnectAdapter.Type.HEADER_NEW_LIKES_AND_MATCHES) {
            return true
        } else if (newPositionItem.type == ConnectAdapter.Type.LIKES_AND_MATCHES) {
            // Always false, so DiffUtil dispatches a change for the likes row on every diff and
            // the row is rebound even when nothing else moved.
            return false
        } else if (newPositionItem.type == ConnectAdapter.Type.RECENT_MESSAGES) {
            val old = oldRecents[oldPositionItem.relativePosition]
            val new = newRecents[newPositionItem.relativePosition]
            return old.areContentsTheSame(new)
        } else if (newPositionItem.type == ConnectAdapter.Type.RESPONSIVE_TIP) {
            return true
        }

        return false
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldPositionItem = oldPositionList[oldItemPosition]
        val newPositionItem = newPositionList[newItemPosition]

        if (oldPositionItem.type != newPositionItem.type) {
            return null
        }

        // Only recent-message rows supply a partial-update payload, which the new contact builds
        // against the old one. A null return makes the adapter do a full bind.
        return if (newPositionItem.type == ConnectAdapter.Type.RECENT_MESSAGES) {
            newRecents[newPositionItem.relativePosition].getPayload(oldRecents[oldPositionItem.relativePosition])
        } else null
    }
}
