/*
 * Turns a period unit and count into a localized label, such as MONTH with 3 formatted through
 * money_unlock_months. Only YEAR and MONTH with a count of at least 1 give text. A null context,
 * any other unit, or a count of 0 or less returns the empty starting value.
 */
package com.solrolor.bonbon.purchases

import android.content.Context

import com.solrolor.bonbon.R
import com.solrolor.sdk.v2.PeriodUnit

object PurchaseHistoryUtil {
    fun getPeriodString(context: Context?, periodUnit: PeriodUnit, periodValue: Int): String {
        var periodString = ""
        if (context != null) {
            when (periodUnit) {
                PeriodUnit.YEAR -> {
                    // A count of exactly 1 uses the singular resource; larger counts pass the
                    // number into the plural format.
                    if (periodValue == 1) {
                        periodString = context.getString(R.string.money_unlock_one_year)

                    } else if (periodValue > 1) {
                        periodString = context.getString(R.string.money_unlock_years, periodValue)
                    }
                }
                PeriodUnit.MONTH -> {
                    if (periodValue == 1) {
                        periodString = context.getString(R.string.money_unlock_one_month)
                    } else if (periodValue > 1) {
                        periodString = context.getString(R.string.money_unlock_months, periodValue)
                    }
                }
                else -> {
                    // other units yield an empty string
                }
            }
        }

        return periodString
    }
}
