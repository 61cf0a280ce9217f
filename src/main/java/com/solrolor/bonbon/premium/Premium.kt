/*
 * Defines the premium screen's view state, empty params, back interaction and monthly points
 * value.
 */
package com.solrolor.bonbon.premium

import com.solrolor.bonbon.BonBonConstant

object Premium {

    data class ViewState(val message: String)

    object Params

    sealed class Interaction {
        object BackClick : Interaction()
    }

    var MONTHLY_POINTS = BonBonConstant.MONTHLY_POINTS
        private set
}
