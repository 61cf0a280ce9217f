/*
 * Row for a fixed delete reason, shown as a radio button labelled with the reason text. Checking
 * it reports the row's adapter position to onClickListener, and unchecking reports nothing.
 * bindReason copies the label and selection into the button.
 */
package com.solrolor.bonbon.deleteaccount.list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.solrolor.bonbon.R
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountReason
import com.solrolor.databinding.ItemDeleteAccountReasonBinding

class DeleteAccountReasonViewHolder(
    private val binding: ItemDeleteAccountReasonBinding,
    onClickListener: OnClickListener
) : BaseDeleteAccountViewHolder(binding.root) {

    interface OnClickListener {
        fun onClick(position: Int)
    }

    companion object {
        fun create(parent: ViewGroup, onClickListener: OnClickListener): DeleteAccountReasonViewHolder {
            return DeleteAccountReasonViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_delete_account_reason,
                    parent,
                    false
                ),
                onClickListener
            )
        }
    }

    init {
        // There is no rebind guard here, so a bindReason that checks the button also runs this and
        // reports the position.
        binding.toggleRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onClickListener.onClick(adapterPosition)
            }
        }
    }

    override fun bindReason(deleteAccountReason: DeleteAccountReason) {
        binding.toggleRadioButton.text = deleteAccountReason.text
        // isChecked is set only when it differs, so an unchanged selection fires no listener call.
        if (binding.toggleRadioButton.isChecked != deleteAccountReason.selected) {
            binding.toggleRadioButton.isChecked = deleteAccountReason.selected
        }
    }
}
