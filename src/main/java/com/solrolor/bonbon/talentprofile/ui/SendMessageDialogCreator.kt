/*
 * Shows a confirm-or-cancel dialog about sending a message to the named talent, with every text
 * taken from the fragment's string resources, and passes the caller's confirm and cancel callbacks
 * unchanged to BaseDialog.
 */
package com.solrolor.bonbon.talentprofile.ui

import com.solrolor.bonbon.R
import com.solrolor.bonbon.views.vc.BaseDialog

class SendMessageDialogCreator(private val talentProfileFragment: TalentProfileFragment) {
    fun show(
        name: String,
        confirm: () -> Unit,
        cancel: () -> Unit
    ) {
        val baseDialog = BaseDialog()

        baseDialog.showTitleMessageConfirmCancel(
            activity = talentProfileFragment.requireActivity(),
            title = talentProfileFragment.getString(R.string.talent_profile_send_message_primary, name),
            message = talentProfileFragment.getString(R.string.talent_profile_send_message_secondary),
            cta = talentProfileFragment.getString(R.string.talent_profile_send_message_confirm),
            cancelText = talentProfileFragment.getString(R.string.talent_profile_send_message_cancel),
            confirm = confirm,
            cancel = cancel
        )
    }
}
