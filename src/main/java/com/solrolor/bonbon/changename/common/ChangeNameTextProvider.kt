/*
 * Resolves the change-name screen's error and instruction texts from string resources through the
 * given Context, so the mapper deals only in finished strings.
 */
package com.solrolor.bonbon.changename.common

import android.content.Context

import com.solrolor.bonbon.R

class ChangeNameTextProvider(private val context: Context) {

    private fun string(resId: Int): String = context.getString(resId)

    fun errorSymbol(): String = string(R.string.name_error_symbol)
    fun errorNumber(): String = string(R.string.name_error_number)
    fun errorEmoji(): String = string(R.string.name_error_emoji)

    fun instructionPremium(): String = string(R.string.change_name_instruction_premium)
    fun instructionAvoidChars(): String = string(R.string.change_name_instruction_avoid)
    /**
     * The points value is converted to a string before formatting, so the resource placeholder
     * receives text rather than a number.
     */
    fun instructionPoints(points: Int): String = context.getString(R.string.change_name_instruction_points, points.toString())
    fun instructionInappropriate(): String = string(R.string.change_name_instruction_inappropriate)
}
