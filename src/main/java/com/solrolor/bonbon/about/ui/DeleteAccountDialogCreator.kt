/*
 * Shows a confirmation dialog over the fragment's activity, where the positive button runs delete
 * and the negative button runs cancel. Dismissing it by back or by an outside touch runs neither
 * callback.
 */
package com.solrolor.bonbon.about.ui

import android.app.AlertDialog
import com.solrolor.bonbon.R

class DeleteAccountDialogCreator(
    private val aboutFragment: AboutFragment
) {

    fun show(delete: () -> Unit, cancel: () -> Unit) {
        AlertDialog.Builder(aboutFragment.activity)
            .setTitle(R.string.delete_account_primary)
            .setMessage(R.string.delete_account_secondary)
            .setNegativeButton(R.string.cancel) { _, _ -> cancel() }
            .setPositiveButton(R.string.delete_account_cta) { _, _ ->  delete() }
            .create()
            .show()
    }
}
