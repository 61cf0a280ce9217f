/*
 * Resolves registration string resources through the given Context, turning a null result into "".
 * The view-state mapper uses it for the age hint and the name error messages.
 */
package com.solrolor.bonbon.registration.common

import android.content.Context
import androidx.annotation.StringRes
import com.solrolor.bonbon.R

class RegistrationTextProvider (
    private val context: Context
) {

    private fun string(@StringRes resId: Int): String = context.getString(resId) ?: ""

    fun ageHint(): String = string(R.string.registration_age_hint)

    fun errorSymbol(): String = string(R.string.name_error_symbol)

    fun errorNumber(): String = string(R.string.name_error_number)

    fun errorEmoji(): String = string(R.string.name_error_emoji)
}
