/*
 * Holds the app bar title and button types, and derives which controls are visible.
 */
package com.solrolor.bonbon.web.model

import com.solrolor.bonbon.web.model.WebAppbar.LeftButtonType
import com.solrolor.bonbon.web.model.WebAppbar.RightButtonType

data class WebViewState(
    val title: String,
    val leftButtonType: LeftButtonType,
    val rightButtonType: RightButtonType
) {
    fun showDone() = rightButtonType == RightButtonType.DONE
    fun showBack() = leftButtonType == LeftButtonType.BACK
    /**
     * DONE takes precedence, so with CLOSE and DONE both set, the close button stays hidden.
     */
    fun showClose() = leftButtonType == LeftButtonType.CLOSE && !showDone()
}
