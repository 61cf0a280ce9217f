/*
 * Holds the change-name screen's limits, empty params, view state and user interactions.
 */
package com.solrolor.bonbon.changename

import com.solrolor.bonbon.BonBonConstant

object ChangeName {

    var MAX_CHAR_COUNT = 20
        private set

    var CHANGE_NICKNAME_POINTS = BonBonConstant.CHANGE_NICKNAME_POINTS
        private set

    object Params

    /**
     * text is private, so callers cannot read it, yet it still takes part in equals, hashCode and
     * copy.
     */
    data class ViewState(
        private val text: String,
        val counterText: String,
        val errorText: String,
        val showError: Boolean,
        val instructionText: String,
        val ctaEnabled: Boolean
    )

    sealed class Interaction {
        data class TextChanged(val text: String) : Interaction()
        object ChangeNicknameClick : Interaction()
        object BackClick : Interaction()
    }
}
