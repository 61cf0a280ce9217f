/*
 * Builds and shows a confirmation dialog for leaving the talent queue from a custom layout, with
 * its message and both button labels taken from TalentQueueTextProvider. Tapping a button runs the
 * caller's matching callback and then dismisses the dialog. The dialog cannot be cancelled
 * otherwise.
 */
package com.solrolor.bonbon.talentqueue.ui

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.talentqueue.common.TalentQueueTextProvider

class TalentQueueExitDialogCreator(
    private val talentQueueFragment: TalentQueueFragment,
    private val talentQueueTextProvider: TalentQueueTextProvider
) {

    /**
     * requireActivity throws if the fragment is not attached, so show must only be called while it
     * is attached.
     */
    fun show(name: String, confirm: () -> Unit, cancel: () -> Unit) {
        val dialogView = LayoutInflater.from(talentQueueFragment.requireActivity()).inflate(R.layout.dialog_talent_queue_exit, null)

        val secondaryTextView = dialogView.findViewById<TextView>(R.id.secondary_text_view)
        secondaryTextView.text = talentQueueTextProvider.talentQueueExitMessage(name)

        val alertDialog: AlertDialog =
            AlertDialog.Builder(talentQueueFragment.requireActivity())
                .setView(dialogView)
                .setCancelable(false)
                .create()
        // Color 0 is fully transparent, so the window's default background is hidden and only the
        // inflated layout's own background shows.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))

        val cancelTextView = dialogView.findViewById<TextView>(R.id.cancel_text_view)
        cancelTextView.text = talentQueueTextProvider.talentQueueExitCancel()
        cancelTextView.setOnClickListener {
            cancel()
            alertDialog.dismiss()
        }

        val okTextView = dialogView.findViewById<TextView>(R.id.ok_text_view)
        okTextView.text = talentQueueTextProvider.talentQueueExitConfirm()
        okTextView.setOnClickListener {
            confirm()
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

}
