/*
 * Reads NPS state from preference and tutorial utilities: the home swipe count, and whether the
 * NPS tutorial was already shown.
 */
package com.solrolor.nps

import android.content.Context
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.utils.TutorialStatusUtils

class NPSSettings(private val context: Context) {

    fun homeNPSSwipesCount(): Int = SharedPreferenceUtils.getNPSSwipesCount(context)

    /**
     * Counts as shown once the tutorial utility no longer asks for it to be shown.
     */
    fun hasShownTutorial(): Boolean = TutorialStatusUtils.isShouldShowTutorial(context, "TUTORIAL_NPS").not()
}
