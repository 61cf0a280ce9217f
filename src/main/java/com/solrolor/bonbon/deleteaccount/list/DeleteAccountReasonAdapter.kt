/*
 * Shows delete-account reasons in a RecyclerView and picks a plain row or a text-input row for
 * each item from its isEditable flag. Callers push a whole new list through setItems after each
 * state change. They do not edit rows in place. Clicks and typed text from the view holders go
 * back out through two optional listeners. A click is matched to its reason by adapter position in
 * the current list.
 */
package com.solrolor.bonbon.deleteaccount.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.deleteaccount.list.viewholder.BaseDeleteAccountViewHolder
import com.solrolor.bonbon.deleteaccount.list.viewholder.DeleteAccountReasonUserInputViewHolder
import com.solrolor.bonbon.deleteaccount.list.viewholder.DeleteAccountReasonViewHolder

/**
 * RecyclerView adapter that keeps its own item list and applies DiffUtil changes on update.
 */
class DeleteAccountReasonAdapter : RecyclerView.Adapter<BaseDeleteAccountViewHolder>() {

    /**
     * Backing list read by every callback. Only setItems changes it.
     */
    private val items = ArrayList<DeleteAccountReason>()
    private var onDeleteAccountReasonSelectedListener: OnDeleteAccountReasonSelectedListener? = null
    private var onDeleteAccountOtherReasonInputListener: OnDeleteAccountOtherReasonInputListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeleteAccountViewHolder {
        // getItemViewType returns only these two values, so any other value throws at once.
        return when (viewType) {
            VIEW_TYPE_PREDEFINED -> createPredefinedReasonViewHolder(parent)
            VIEW_TYPE_USER -> createUserReasonViewHolder(parent)
            else -> throw IllegalArgumentException("$viewType is not implemented in ${DeleteAccountReasonAdapter::class.java.canonicalName}")
        }
    }

    override fun onBindViewHolder(holder: BaseDeleteAccountViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A row built as editable, such as a category's OTHER_REASONS type, gets the text-input
        // holder.
        return if (items[position].isEditable) VIEW_TYPE_USER else VIEW_TYPE_PREDEFINED
    }

    fun setOnDeleteAccountReasonSelectedListener(listener: OnDeleteAccountReasonSelectedListener) {
        this.onDeleteAccountReasonSelectedListener = listener
    }

    fun setOnDeleteAccountOtherReasonInputListener(listener: OnDeleteAccountOtherReasonInputListener) {
        this.onDeleteAccountOtherReasonInputListener = listener
    }

    private fun createPredefinedReasonViewHolder(parent: ViewGroup) =
        DeleteAccountReasonViewHolder.create(parent, object : DeleteAccountReasonViewHolder.OnClickListener {
            override fun onClick(position: Int) {
                // The item is looked up when the click happens, so it reflects the latest setItems
                // list. With no listener set, the click is dropped.
                onDeleteAccountReasonSelectedListener?.onReasonSelected(items[position])
            }
        })

    private fun createUserReasonViewHolder(parent: ViewGroup) =
        DeleteAccountReasonUserInputViewHolder.create(parent,
            onClickListener = object : DeleteAccountReasonUserInputViewHolder.OnClickListener {
                // The expression body must yield Unit, so the elvis turns a missing listener into
                // Unit.
                override fun onClick(position: Int) =
                    onDeleteAccountReasonSelectedListener?.onReasonSelected(items[position]) ?: Unit
            },
            onTextInputListener = object : DeleteAccountReasonUserInputViewHolder.OnTextInputListener {
                // Only the text is forwarded, not the row, so the receiver must already know which
                // reason it belongs to.
                override fun onTextInput(text: String) { onDeleteAccountOtherReasonInputListener?.onTextChanged(text) }
            })

    fun setItems(list: List<DeleteAccountReason>) {
        // The diff is taken against the old contents before they are cleared. Taken after the
        // clear, it would report every row as newly inserted.
        val result = DiffUtil.calculateDiff(DeleteAccountDiffCallback(items, list))
        items.clear()
        items += list
        // Dispatch comes after the swap, so rebinding reads the new items.
        result.dispatchUpdatesTo(this)
    }

    interface OnDeleteAccountReasonSelectedListener {
        fun onReasonSelected(deleteAccountReason: DeleteAccountReason)
    }

    interface OnDeleteAccountOtherReasonInputListener {
        fun onTextChanged(text: String)
    }

    companion object {
        private const val VIEW_TYPE_PREDEFINED = 0
        private const val VIEW_TYPE_USER = 1
    }
}
