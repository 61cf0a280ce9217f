/*
 * Base for the delete-account reason rows: the adapter calls bind, which hands the reason to the
 * subclass's bindReason to fill the row.
 */
package com.solrolor.bonbon.deleteaccount.list.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solrolor.bonbon.deleteaccount.list.DeleteAccountReason

abstract class BaseDeleteAccountViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    fun bind(deleteAccountReason: DeleteAccountReason) {
        bindReason(deleteAccountReason)
    }

    abstract fun bindReason(deleteAccountReason: DeleteAccountReason)
}
