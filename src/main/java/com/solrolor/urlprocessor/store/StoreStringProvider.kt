/*
 * Resolves the store's localized strings from the common resource set through the held Context.
 * StoreTagReplacer can then build its labels without reaching Android resources itself. Each
 * public method picks one resource id, and the parameterized methods pass their argument on as the
 * single format argument.
 */
package com.solrolor.urlprocessor.store

import android.content.Context
import com.solrolor.bonbon.common.R

class StoreStringProvider(private val context: Context) {

    fun storeRecurringBillingDisclaimer() = string(R.string.store_recurring_billing_disclaimer)
    fun perMonth() = string(R.string.per_month)
    fun discount(discount: String) = string(R.string.discount, discount)
    fun offerEndsIn(endsIn: String) = string(R.string.offer_ends_in, endsIn)
    fun moneyUnlockOneWeek() = string(R.string.money_unlock_one_week)
    fun moneyUnlockOneMonth() = string(R.string.money_unlock_one_month)
    fun moneyUnlockWeeks(number: Int) = string(R.string.money_unlock_weeks, number)
    fun moneyUnlockMonths(number: Int) = string(R.string.money_unlock_months, number)
    fun moneyUnlockYears(number: Int) = string(R.string.money_unlock_years, number)

    /**
     * The three private overloads differ only in the format argument handed to Context.getString.
     * The Int overload inserts counts such as 12 as integers, not as text.
     */
    private fun string(resId: Int): String {
        return context.getString(resId)
    }

    private fun string(resId: Int, s: String): String {
        return context.getString(resId, s)
    }

    private fun string(resId: Int, i: Int): String {
        return context.getString(resId, i)
    }
}
