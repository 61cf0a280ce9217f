/*
 * Decides when the one-touch gift tutorial and its unlock tooltip appear, using the stored swipe
 * count and tutorial flags kept through TutorialStatusUtils. The count is read fresh on each
 * check, so answers change as the user swipes. Below 10 swipes the locked-gift tutorial applies,
 * and at exactly 10 the unlock tooltip applies until its flag is set to false.
 */
package com.solrolor.bonbon.tutorial

import android.app.Activity
import android.content.Context
import android.view.View

import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager
import com.solrolor.bonbon.tooltip.ToolTipManager
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.utils.TutorialStatusUtils

class OneGiftTutorialHandler(
    private val context: Context,
    private val firebaseDBConfigManager: FirebaseDBConfigManager
) {

    companion object {
        /**
         * Threshold shared by every instance; the stored swipe count is compared against it, so
         * the gift unlocks after 10 swipes.
         */
        private var SWIPES_TO_UNLOCK_ONE_TOUCH_GIFT: Int

        init {
            SWIPES_TO_UNLOCK_ONE_TOUCH_GIFT = 10
        }
    }

    /**
     * Runs at construction: if the gift tutorial is still pending but the overlay tutorial flag is
     * already false, the gift tutorial flag is set to false too.
     */
    init {
        if (shouldShowOneTouchGiftTutorial()) {
            checkIfTutorialStillApply()
        }
    }

    fun displayOneTouchGiftTutorial(activity: Activity?,
                                    oneGiftTutorialCallback: OneGiftTutorialCallback?,
                                    url: String,
                                    anchor: View?) {
        if (activity == null || anchor == null) {
            return
        }

        // Remaining swipes, e.g. 3 stored swipes give 10 - 3 = 7. Showing the tutorial changes no
        // flag, so later calls can show it again.
        val swipesLeft = SWIPES_TO_UNLOCK_ONE_TOUCH_GIFT - swipesCount()
        if (ActivityUtils.isNotFinishing(activity) && oneGiftTutorialCallback != null) {
            oneGiftTutorialCallback.showOneGiftTutorial(swipesLeft, url, anchor)
        }
    }

    fun displayUnlockTutorial(activity: Activity,
                              anchor: View?) {
        // Both flags are set before the anchor check, so a null anchor still ends both tutorials.
        setTutorialViewed()
        setUnlockTutorialViewed()
        if (anchor != null) {
            val toolTipManager = ToolTipManager()
            toolTipManager.showOneTouchGiftUnlockedTooltip(activity, anchor)
        }
    }

    private fun setTutorialViewed() {
        TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(context,
                firebaseDBConfigManager,
                "TUTORIAL_ONE_TOUCH_GIFT",
                false)
    }

    fun shouldShowOneTouchGiftTutorial(): Boolean {
        // Once the count reaches 10 this is false whatever the flag holds.
        return !hasSwipedAtLeastTenTimes() && TutorialStatusUtils.isShouldShowTutorial(context,
                "TUTORIAL_ONE_TOUCH_GIFT")
    }

    /**
     * True only at a count of 9, the swipe just before the unlock.
     */
    fun isLastLockedGift(): Boolean {
        return swipesCount() == SWIPES_TO_UNLOCK_ONE_TOUCH_GIFT - 1
    }

    fun shouldShowGiftUnlockedTutorial(): Boolean {
        // Exact match: at 11 or more swipes this is false even if the unlock flag was never set to
        // false.
        return swipesCount() == SWIPES_TO_UNLOCK_ONE_TOUCH_GIFT && TutorialStatusUtils.isShouldShowTutorial(context,
                "TUTORIAL_ONE_TOUCH_GIFT_UNLOCKED")
    }

    private fun setUnlockTutorialViewed() {
        TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(context,
                firebaseDBConfigManager,
                "TUTORIAL_ONE_TOUCH_GIFT_UNLOCKED",
                false)
    }

    private fun checkIfTutorialStillApply() {
        if (hasViewedPreviousTutorial()) {
            setTutorialViewed()
        }
    }

    private fun hasViewedPreviousTutorial() =
            !TutorialStatusUtils.isShouldShowTutorial(context, "TUTORIAL_OVERLAY_ONE_TOUCH_GIFT")

    private fun hasSwipedAtLeastTenTimes(): Boolean {
        return swipesCount() >= SWIPES_TO_UNLOCK_ONE_TOUCH_GIFT
    }

    private fun swipesCount(): Int {
        return SharedPreferenceUtils.getSwipeCount(context)
    }

    interface OneGiftTutorialCallback {
        fun showOneGiftTutorial(remainingSwipesToUnlock: Int, giftUrl: String, anchor: View)
    }
}
