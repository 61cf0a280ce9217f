/*
 * Shows the profile completion tutorial through MainActivity until the TUTORIAL_PROFILE_COMPLETION
 * flag is set to false. Construction sets that flag to false early when the profile actions
 * overlay flag is already false.
 */
package com.solrolor.bonbon.tutorial

import android.content.Context
import android.view.View

import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.utils.TutorialStatusUtils
import com.solrolor.bonbon.views.ProfileCompletionTutorialView

class ProfileCompletionTutorialHandler(private val context: Context,
                                       private val firebaseDBConfigManager: FirebaseDBConfigManager) {

    init {
        if (shouldShowProfileCompletionTutorial()) {
            checkIfTutorialStillApply()
        }
    }

    fun displayProfileCompletionTutorial(mainActivity: MainActivity,
                              buttonText: String,
                              anchor: View,
                              listener: ProfileCompletionTutorialView.OnProfileCompletionButtonClickListener) {
        // The flag is set to false only after the activity shows the tutorial; a finishing
        // activity leaves it unchanged, so a later call can still show it.
        if (ActivityUtils.isNotFinishing(mainActivity)) {
            mainActivity.showProfileCompletionTutorial(buttonText, anchor, listener)
            setTutorialViewed()
        }
    }


    /**
     * Depends only on the stored flag, with no count or other condition.
     */
    fun shouldShowProfileCompletionTutorial(): Boolean {
        return TutorialStatusUtils.isShouldShowTutorial(context, "TUTORIAL_PROFILE_COMPLETION")
    }

    private fun setTutorialViewed() {
        TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(context,
                firebaseDBConfigManager,
                "TUTORIAL_PROFILE_COMPLETION",
                false)
    }

    private fun checkIfTutorialStillApply() {
        if (hasViewedPreviousTutorial()) {
            setTutorialViewed()
        }
    }

    private fun hasViewedPreviousTutorial() =
            !TutorialStatusUtils.isShouldShowTutorial(context, "TUTORIAL_OVERLAY_PROFILE_ACTIONS")
}
