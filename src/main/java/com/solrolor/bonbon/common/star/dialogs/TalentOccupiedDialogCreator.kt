/*
 * Shows a confirm dialog saying a talent profile is occupied, with the given name formatted into
 * the title string.
 */
package com.solrolor.bonbon.common.star.dialogs

import android.app.Activity

import com.solrolor.bonbon.R
import com.solrolor.bonbon.views.vc.BaseDialog

class TalentOccupiedDialogCreator {

    fun show(activity: Activity, name: String) {
        // Each call uses a new BaseDialog instance.
        BaseDialog().showTitleMessageConfirm(
            activity,
            activity.getString(R.string.talent_profile_occupied_title, name),
            activity.getString(R.string.talent_profile_occupied_message),
            activity.getString(R.string.talent_profile_occupied_cta),
            null
        )
    }
}
