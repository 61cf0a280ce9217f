/*
 * Shows a delete-history confirmation dialog. The positive button calls confirm and the negative
 * button calls cancel; dismissing the dialog any other way calls neither.
 */
package com.solrolor.bonbon.more.ui

import android.app.AlertDialog

import com.solrolor.bonbon.R

class DeleteHistoryDialogCreator constructor(private val moreFragment: MoreFragment) {

    fun show(confirm: () -> Unit, cancel: () -> Unit) {
        // requireActivity throws if the fragment is not attached.
        val alertDialog = AlertDialog
            .Builder(moreFragment.requireActivity())
            .setTitle(R.string.delete_history_primary)
            .setNegativeButton(R.string.cancel) { _, _ -> cancel() }
            .setPositiveButton(R.string.delete_history_cta) { _, _ -> confirm() }
            .create()

        alertDialog.show()
    }
}
