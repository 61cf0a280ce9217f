/*
 * Shows a one-time dislike tutorial dialog before a pass and reports the user's choice to a
 * listener. The TUTORIAL_DISLIKE flag is cleared once the user confirms, or at construction if the
 * stored dislike count is above zero. Only one dialog is kept, and a call made while it is still
 * showing does nothing.
 */
package com.solrolor.bonbon.tutorial

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.bonbon.dialog.TutorialDialogCreator
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.utils.TutorialStatusUtils

class DislikeTutorialHandler(private val context: Context, private val firebaseDBConfigManager: FirebaseDBConfigManager) {

    private var dialog: Dialog? = null

    interface OnDislikeTutorialListener {
        fun onPassUser(pass: Boolean)
    }

    init {
        if (shouldShowDislikeTutorial()) {
            checkIfTutorialStillApply()
        }
    }

    fun displayDislikeTutorial(mainActivity: MainActivity?, matchItem: MatchItem, listener: OnDislikeTutorialListener) {
        if (dialog != null && dialog!!.isShowing) {
            return
        }

        // A null or finishing activity means no dialog is created and the listener is never
        // called.
        if (mainActivity != null && ActivityUtils.isNotFinishing(mainActivity)) {
            val tutorialDialogCreator = TutorialDialogCreator(mainActivity)
            dialog = tutorialDialogCreator.createTutorialPass(matchItem.firstName,
                    DialogInterface.OnClickListener { dialog, which ->
                        setTutorialViewed()
                        // Only the first listener clears the flag; the second reports false and
                        // leaves the flag set, so the tutorial can appear again.
                        listener.onPassUser(true)
                    },
                    DialogInterface.OnClickListener { dialog, which ->
                        listener.onPassUser(false)
                    })

            dialog?.show()
        }
    }

    private fun setTutorialViewed() {
        TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(context, firebaseDBConfigManager, "TUTORIAL_DISLIKE", false)
    }

    fun shouldShowDislikeTutorial(): Boolean {
        return TutorialStatusUtils.isShouldShowTutorial(context, "TUTORIAL_DISLIKE")
    }

    private fun checkIfTutorialStillApply() {
        if (hasSwipedAtLeastOneDislike()) {
            setTutorialViewed()
        }
    }

    private fun hasSwipedAtLeastOneDislike(): Boolean {
        val dislikeCount = SharedPreferenceUtils.getDislikesCount(context)
        return dislikeCount > 0
    }
}
