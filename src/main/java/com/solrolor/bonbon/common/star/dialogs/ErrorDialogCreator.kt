/*
 * Shows a fixed alert for a failed star connection, and its one button only dismisses it.
 */
package com.solrolor.bonbon.common.star.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

import com.solrolor.bonbon.R

class ErrorDialogCreator {

    fun show(activity: Activity) {
        // Each call builds and shows a new dialog.
        AlertDialog.Builder(activity)
            .setTitle("Error")
            .setMessage("Error while connecting to the star")
            .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .create()
            .show()
    }
}
