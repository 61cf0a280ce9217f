/*
 * Asks the user to confirm a gender change in a themed dialog whose confirm label reads to male or
 * to female depending on toMale. Confirming calls action, the other button calls cancel, and their
 * Boolean results are ignored.
 */
package com.solrolor.bonbon.editmyprofile.ui

import android.content.Context
import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.AlertDialogBuilderUtils

class ChangeGenderDialog {
    fun show(context: Context, toMale: Boolean, action: () -> Boolean, cancel: () -> Boolean) {
        AlertDialogBuilderUtils.providesThemedBuilder(context)
                .setTitle(R.string.dialog_change_gender_title)
                .setMessage(R.string.dialog_change_gender_message)
                .setNegativeButton(R.string.dialog_change_birthday_cancel) { _, _ -> cancel() }
                .setPositiveButton(if (toMale) R.string.dialog_change_gender_confirm_to_male else R.string.dialog_change_gender_confirm_to_female) { _, _ -> action() }
                .create()
                .show()
    }
}
