/*
 * Computes, once at construction, whether the NPS connect banner and the home-screen NPS prompt
 * should show, and pushes each answer into its own BehaviorProcessor. The banner needs the NPS
 * tutorial still pending, plus either seven days since signup or a QA build. The home stream is
 * completed without a value once the tutorial counts as shown; otherwise it emits true only on
 * every 300th swipe.
 */
package com.solrolor.nps

import android.content.Context
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.utils.TutorialStatusUtils
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit

class NPSVisibilityHelper(private val context: Context,
                          private val profileManager: ProfileManager,
                          private val npsSettings: NPSSettings,
                          private val isQaBuild: Boolean) {

    private val connectBannerVisibilityProcessor = BehaviorProcessor.create<NPSConnectBannerVisibility>()
    private val homeVisibilityProcessor = BehaviorProcessor.create<NPSHomeVisibility>()

    init {
        pushConnectBannerVisibility()
        pushShowNpsFromHomeScreen()
    }

    private fun pushConnectBannerVisibility() {
        connectBannerVisibilityProcessor.onNext(NPSConnectBannerVisibility(isBannerVisible()))
    }

    /**
     * Example: joined eight days ago with the tutorial pending on a non-QA build gives true; QA
     * builds skip the age check but still need the tutorial pending.
     */
    private fun isBannerVisible(): Boolean = (hasUserSignedUpForAtLeastSevenDays() || isQaBuild) && shouldShowTutorial()

    private fun shouldShowTutorial(): Boolean = TutorialStatusUtils.isShouldShowTutorial(context, "TUTORIAL_NPS")

    private fun hasUserSignedUpForAtLeastSevenDays(): Boolean {
        val joinedTime = getJoinedTime()
        return if (joinedTime != null) {
            (joinedTime + TimeUnit.DAYS.toMillis(7)) <= System.currentTimeMillis()
        } else {
            false
        }
    }

    private fun getJoinedTime(): Long? {
        val joinedTime: Long = profileManager.getJoinedTime()

        // A value of -1 from the profile manager means no join time, which makes the seven-day
        // check false.
        return if (joinedTime == -1L) null else joinedTime
    }

    private fun pushShowNpsFromHomeScreen() {
        if (npsSettings.hasShownTutorial()) {
            //no need to show nps from home screen anymore
            homeVisibilityProcessor.onComplete()
        } else {
            homeVisibilityProcessor.onNext(NPSHomeVisibility(canShowNPSFromHome()))
        }
    }

    private fun canShowNPSFromHome(): Boolean {
        // A swipe count of 600 gives true, while 0 and 301 give false.
        return npsSettings.homeNPSSwipesCount() > 0 && npsSettings.homeNPSSwipesCount() % SHOW_NPS_SCREEN_FROM_HOME_AFTER_SWIPE_COUNT == 0
    }

    companion object {
        private var SHOW_NPS_SCREEN_FROM_HOME_AFTER_SWIPE_COUNT = 300
    }

    data class NPSConnectBannerVisibility(val show: Boolean)

    data class NPSHomeVisibility(val show: Boolean)
}
