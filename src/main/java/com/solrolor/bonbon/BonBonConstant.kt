/*
 * Two fixed integer point amounts, named for monthly points and nickname changes.
 */
package com.solrolor.bonbon

object BonBonConstant {
    val MONTHLY_POINTS = 1500
    val CHANGE_NICKNAME_POINTS = 200
}
