/*
 * Registers the injected send-message dialog event as an observer, so it follows whatever
 * lifecycle bindToLifecycle receives.
 */
package com.solrolor.bonbon.talentprofile.common

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.talentprofile.event.ShowSendMessageDialog

class TalentProfileLifecycle constructor(
    private val showSendMessageDialog: ShowSendMessageDialog
) {

    fun bindToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(showSendMessageDialog)
    }

}
