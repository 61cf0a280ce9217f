/*
 * Shows a friend-request alert dialog on the fragment's context; the positive button runs the
 * given callback, and the negative button only dismisses.
 */
package com.solrolor.bonbon.history.ui.dialog

import androidx.appcompat.app.AlertDialog
import com.solrolor.bonbon.history.ui.HistoryFragment

class HistoryDialogCreator(private val historyFragment: HistoryFragment) {

    fun showFriendRequest(okClick: () -> Unit) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        val builder: AlertDialog.Builder = AlertDialog.Builder(historyFragment.requireContext())
        builder.setTitle("Friend Request")
        builder.setMessage("TODO")
        builder.setNegativeButton("cancel", null)
        builder.setPositiveButton("ok") { _, _ -> okClick() }
        builder.show()
    }

}
