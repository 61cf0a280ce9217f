/*
 * Builds and shows an error alert with fixed texts over the fragment's activity; its only button
 * dismisses it.
 */
package com.solrolor.bonbon.talentprofile.ui

import android.app.AlertDialog
import com.solrolor.bonbon.R

class ErrorDialogCreator(private val talentProfileFragment: TalentProfileFragment) {
    fun show() {
        // requireActivity throws if the fragment is not attached, so show must run only while it
        // is.
        AlertDialog.Builder(talentProfileFragment.requireActivity())
            .setTitle("Error")
            .setMessage("Error while connecting to the star")
            .setPositiveButton(R.string.ok) { di, _ ->
                di.dismiss()
            }.create()
            .show()
    }
}
