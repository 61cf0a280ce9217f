/*
 * Turns contact-us results into a confirmation snackbar that uses the profile's first name.
 */
package com.solrolor.bonbon.contactus

import android.app.Activity
import android.content.Intent
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.snackbar.SolrolorSnackbar

class ContactUsResultHandler(private val solrolorSnackbar: SolrolorSnackbar,
                             private val profileManager: ProfileManager) {

    /**
     * Shows the snackbar only for RESULT_OK with RESULT_TICKET_CREATED set to true. A null intent,
     * a missing extra or a false value shows nothing.
     */
    fun handleResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK &&
                data != null &&
                data.hasExtra(ContactUsActivity.RESULT_TICKET_CREATED) &&
                data.getBooleanExtra(ContactUsActivity.RESULT_TICKET_CREATED, false)
        ) {
            showSnackbarMessage()
        }
    }

    /**
     * Checks only the result code, and no intent extras are read.
     */
    fun handleRequestChangeNameAgeBirthday(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            showSnackbarMessage()
        }
    }

    /**
     * The first name is read from ProfileManager each time the snackbar is shown.
     */
    private fun showSnackbarMessage() = solrolorSnackbar.showContactUsResult(profileManager.getSolrolorProfile().firstName)

}
