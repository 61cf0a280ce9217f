/*
 * Holds daily and monthly targets for calls and seconds; empty() sets all four to zero.
 */
package com.solrolor.talent

data class TalentGoals(
    val dailyCalls: Int,
    private val dailySeconds: Int,
    val monthlyCalls: Int,
    private val monthlySeconds: Int
) {
    companion object {
        fun empty() = TalentGoals(0, 0, 0, 0)
    }
}
