/*
 * Starts DeleteAccountActivity for a result, so its outcome returns to the caller's
 * onActivityResult under the given requestCode.
 */
package com.solrolor.bonbon.deleteaccount

import android.app.Activity

import com.solrolor.bonbon.deleteaccount.main.DeleteAccountActivity

class DeleteAccountLauncher {

    fun launch(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(DeleteAccountActivity.startIntent(activity), requestCode)
    }
}
