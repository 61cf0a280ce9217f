/*
 * Shows a one-time like tutorial dialog and, once the user confirms, schedules the main activity's
 * after-like tutorial. The TUTORIAL_LIKE flag is cleared on that confirmation, or at construction
 * if the stored like count is above zero. A call made while the previous dialog is still showing
 * returns with no change.
 */
package com.solrolor.bonbon.tutorial

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.bonbon.dialog.TutorialDialogCreator
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.utils.TutorialStatusUtils

class LikeTutorialHandler(private val context: Context, private val firebaseDBConfigManager: FirebaseDBConfigManager) {

    private var dialog: Dialog? = null

    interface OnLikeTutorialListener {
        fun onLike(like: Boolean)
    }

    init {
        if (shouldShowLikeTutorial()) {
            checkIfTutorialStillApply()
        }
    }

    fun displayLikeTutorial(mainActivity: MainActivity?, matchItem: MatchItem, listener: OnLikeTutorialListener) {
        if (dialog != null && dialog!!.isShowing) {
            return
        }

        // The name is read once so the confirm listener can pass it on to the follow-up tutorial.
        val firstName = matchItem.firstName

        if (mainActivity != null && ActivityUtils.isNotFinishing(mainActivity)) {
            val tutorialDialogCreator = TutorialDialogCreator(mainActivity)
            dialog = tutorialDialogCreator.createTutorialLike(firstName,
                    DialogInterface.OnClickListener { _, _ ->
                        setTutorialViewed()
                        // The flag is cleared first, then the follow-up is scheduled, then the
                        // listener gets true; the follow-up itself runs 400 ms later.
                        displayAfterLikeTutorial(mainActivity, firstName)
                        listener.onLike(true)
                    },
                    DialogInterface.OnClickListener { _, _ ->
                        listener.onLike(false)
                    })
            dialog?.show()
        }
    }

    fun displayAfterLikeTutorial(mainActivity: MainActivity?, name: String) {
        if (mainActivity == null) {
            return
        }
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one. The finishing check is repeated here because the activity may end during the
        // 400 ms wait.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (ActivityUtils.isNotFinishing(mainActivity)) {
                    mainActivity.showAfterLikeTutorial(name)
                }
            }
        }, 400)
    }

    /**
     * Unlike the other handlers' versions this is public, so callers can clear the like tutorial
     * without the dialog.
     */
    fun setTutorialViewed() {
        TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(context, firebaseDBConfigManager, "TUTORIAL_LIKE", false)
    }

    fun shouldShowLikeTutorial(): Boolean {
        return TutorialStatusUtils.isShouldShowTutorial(context, "TUTORIAL_LIKE")
    }

    private fun checkIfTutorialStillApply() {
        if (hasSwipedAtLeastOneLike()) {
            setTutorialViewed()
        }
    }

    private fun hasSwipedAtLeastOneLike(): Boolean {
        val likesCount = SharedPreferenceUtils.getLikesCount(context)
        return likesCount > 0
    }
}
