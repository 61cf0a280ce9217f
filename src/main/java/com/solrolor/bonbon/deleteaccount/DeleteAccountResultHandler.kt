/*
 * Interprets the result returned from the delete-account screen and shows a profile-hidden
 * snackbar only when that screen reports success.
 */
package com.solrolor.bonbon.deleteaccount

import android.app.Activity
import android.content.Intent

import com.solrolor.bonbon.deleteaccount.main.DeleteAccountActivity
import com.solrolor.bonbon.snackbar.SolrolorSnackbar

class DeleteAccountResultHandler(private val solrolorSnackbar: SolrolorSnackbar) {

    fun processResult(resultCode: Int, data: Intent?) {
        // All three checks must pass. A non-OK result, a null intent, or a missing or false
        // PROFILE_HIDDEN_SUCCESS extra each shows nothing.
        if (resultCode == Activity.RESULT_OK
            && data != null
            && profileHiddenSuccess(data)
        ) {
            showSuccessSnackbarMessage()
        }
    }

    private fun profileHiddenSuccess(intent: Intent): Boolean = intent.hasExtra(DeleteAccountActivity.RESULT.PROFILE_HIDDEN_SUCCESS)
            && intent.getBooleanExtra(DeleteAccountActivity.RESULT.PROFILE_HIDDEN_SUCCESS, false)

    private fun showSuccessSnackbarMessage() {
        solrolorSnackbar.showProfileHiddenFeedback()
    }
}
