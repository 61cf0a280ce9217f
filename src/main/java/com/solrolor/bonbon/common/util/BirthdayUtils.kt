package com.solrolor.bonbon.common.util

import java.util.Calendar

object BirthdayUtils {

    /**
     * Subtracts calendar years, less one while this year's birthday (month and day) is still to
     * come.
     */
    fun yearsOld(birthday: Long): Int {
        val birth = Calendar.getInstance()
        birth.timeInMillis = birthday
        val birthYear = birth.get(Calendar.YEAR)

        val today = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        val todayYear = today.get(Calendar.YEAR)

        val birthdayToCome = today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
                today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)
        return todayYear - birthYear - if (birthdayToCome) 1 else 0
    }
}
