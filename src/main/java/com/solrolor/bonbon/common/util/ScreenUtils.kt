package com.solrolor.bonbon.common.util

import android.app.Activity
import android.view.View
import dev.chrisbanes.insetter.applySystemWindowInsetsToMargin

object ScreenUtils {

    // Currently a no-op; the status bar is left as the theme sets it.
    @JvmStatic
    fun setStatusBar(activity: Activity, drawBelow: Boolean, darkText: Boolean) {
    }

    fun addStatusBarTopMargin(view: View) {
        // Adds the top system-window inset to the view's existing top margin.
        view.applySystemWindowInsetsToMargin(top = true)
    }


}
