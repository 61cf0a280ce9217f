package com.solrolor.bonbon.common.util

import java.util.Calendar

object BirthdayUtils {

    /**
     * Subtracts calendar years only, so someone born late in the year counts a year older until
     * their birthday passes.
     */
    fun yearsOld(birthday: Long): Int {
        val birth = Calendar.getInstance()
        birth.timeInMillis = birthday
        val birthYear = birth.get(Calendar.YEAR)

        val today = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        val todayYear = today.get(Calendar.YEAR)

        return todayYear - birthYear
    }
}
