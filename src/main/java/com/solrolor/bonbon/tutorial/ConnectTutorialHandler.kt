/*
 * Controls the connect tutorial tooltip through its TUTORIAL_TOOLTIP_CONNECT flag. The flag is
 * cleared, with a Firebase update, when the tooltip is displayed, or at construction if the
 * TUTORIAL_CONNECT flag is already off. forceShowTutorial turns the flag back on.
 */
package com.solrolor.bonbon.tutorial

import android.app.Activity
import android.content.Context
import android.view.View
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager
import com.solrolor.bonbon.tooltip.ToolTipManager
import com.solrolor.bonbon.utils.TutorialStatusUtils

class ConnectTutorialHandler(private val context: Context, private val firebaseDBConfigManager: FirebaseDBConfigManager) {

    /**
     * Kept as a field so that dismissConnectTutorial closes the same tooltip that
     * displayConnectTutorial showed.
     */
    private val toolTipManager = ToolTipManager()

    init {
        if (shouldShowConnectTutorial()) {
            checkIfTutorialStillApply()
        }
    }

    fun dismissConnectTutorial() = toolTipManager.dismiss()

    fun displayConnectTutorial(activity: Activity, view: View) {
        toolTipManager.showConnectTutorialToolTip(activity, view)
        setTutorialViewed()
    }

    private fun setTutorialViewed() {
        TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(context, firebaseDBConfigManager, "TUTORIAL_TOOLTIP_CONNECT", false)
    }

    fun shouldShowConnectTutorial(): Boolean {
        return TutorialStatusUtils.isShouldShowTutorial(context, "TUTORIAL_TOOLTIP_CONNECT")
    }

    /**
     * This uses setShouldShowTutorial, not the Firebase variant used for clearing, and the init
     * check is not repeated, so TUTORIAL_CONNECT being off does not clear the flag again for this
     * instance.
     */
    fun forceShowTutorial() {
        TutorialStatusUtils.setShouldShowTutorial(context, "TUTORIAL_TOOLTIP_CONNECT", true)
    }

    private fun checkIfTutorialStillApply() {
        if (hasViewedPreviousConnectTutorial()) {
            setTutorialViewed()
        }
    }

    private fun hasViewedPreviousConnectTutorial(): Boolean {
        return !TutorialStatusUtils.isShouldShowTutorial(context, "TUTORIAL_CONNECT")
    }
}
