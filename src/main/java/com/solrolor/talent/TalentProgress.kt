/*
 * Groups monthly and daily counts of calls and seconds with a Last entry of seconds and time;
 * empty() zeroes every number and leaves the time blank.
 */
package com.solrolor.talent

data class TalentProgress(
    val monthly: Monthly,
    val daily: Daily,
    val last: Last
) {

    companion object {
        fun empty() = TalentProgress(
            Monthly(0, 0),
            Daily(0, 0),
            Last(0, "")
        )
    }

    data class Monthly(val calls: Int, val seconds: Int)
    data class Daily(val calls: Int, val seconds: Int)
    data class Last(val seconds: Int, val time: String)
}
