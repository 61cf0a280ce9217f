/*
 * Shows a delete-chat confirmation dialog over the fragment's context. The confirm callback runs
 * only for the positive button. Cancel runs for the negative button and also when the dialog is
 * dismissed by back or an outside tap.
 */
package com.solrolor.bonbon.chats.ui

import android.app.AlertDialog
import com.solrolor.bonbon.R

class DeleteChatDialogCreator(
    private val chatsFragment: ChatsFragment
) {
    fun create(confirm: () -> Unit, cancel: () -> Unit) {
        // requireContext throws if the fragment is not attached, so call this only while the
        // fragment is attached.
        AlertDialog.Builder(chatsFragment.requireContext())
            .setTitle(R.string.chats_delete_chat_title)
            .setMessage(R.string.chats_delete_chat_message)
            .setOnCancelListener { cancel() }
            .setNegativeButton(R.string.cancel) { _, _ -> cancel() }
            .setPositiveButton(R.string.chats_delete_chat_confirm) { _, _ -> confirm() }
            .create()
            .show()
    }
}
