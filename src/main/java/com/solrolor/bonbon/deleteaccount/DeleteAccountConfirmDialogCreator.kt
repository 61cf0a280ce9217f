/*
 * Shows a themed confirmation dialog for account deletion and calls positiveAction or
 * negativeAction from the matching button.
 */
package com.solrolor.bonbon.deleteaccount

import android.app.Activity

import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.AlertDialogBuilderUtils

class DeleteAccountConfirmDialogCreator(private val activity: Activity) {

    fun show(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        // Each call builds and shows a new dialog. Dismissing it without pressing a button, for
        // example with the back key, calls neither action.
        AlertDialogBuilderUtils.providesThemedBuilder(activity)
            .setTitle(R.string.delete_account_dialog_title)
            .setMessage(R.string.delete_account_dialog_message)
            .setPositiveButton(R.string.delete_account_dialog_button_positive) { dialog, which -> positiveAction() }
            .setNegativeButton(R.string.delete_account_dialog_button_negative) { dialog, which -> negativeAction() }
            .create()
            .show()
    }
}
