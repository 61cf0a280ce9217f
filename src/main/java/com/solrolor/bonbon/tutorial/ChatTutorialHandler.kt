/*
 * Decides whether the chat tutorial tooltip should appear, and clears its TUTORIAL_TOOLTIP_CHAT
 * flag through TutorialStatusUtils and the Firebase config manager once it is shown. On
 * construction, a pending chat tutorial is also cleared if the TUTORIAL_CONNECT flag is already
 * off.
 */
package com.solrolor.bonbon.tutorial

import android.app.Activity
import android.content.Context
import android.view.View
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager
import com.solrolor.bonbon.tooltip.ToolTipManager
import com.solrolor.bonbon.utils.TutorialStatusUtils

class ChatTutorialHandler(private val context: Context, private val firebaseDBConfigManager: FirebaseDBConfigManager) {

    init {
        if (shouldShowChatTutorial()) {
            checkIfTutorialStillApply()
        }
    }

    fun displayChatTutorial(activity: Activity, view: View) {
        val toolTipManager = ToolTipManager()
        toolTipManager.showChatTutorialToolTip(activity, view)
        // The flag is cleared right after the show call, so the tutorial counts as seen even
        // though the tooltip only appears after the next layout pass.
        setTutorialViewed()
    }

    private fun setTutorialViewed() {
        TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(context, firebaseDBConfigManager, "TUTORIAL_TOOLTIP_CHAT", false)
    }

    fun shouldShowChatTutorial(): Boolean {
        return TutorialStatusUtils.isShouldShowTutorial(context, "TUTORIAL_TOOLTIP_CHAT")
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
