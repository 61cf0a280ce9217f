/*
 * Turns a nullable responsiveness rate into localized status text for display. Each public method
 * asks ResponsiveHelper to classify the rate into a type, then reads the string resources for that
 * type from the Context and wraps them in a Result pair. selfResponseStrings fills both the status
 * and the secondary line, while otherResponseStrings and connectTip fill only the status. Any type
 * a method does not match gives an empty status and an empty secondary.
 */
package com.solrolor.bonbon.provider

import android.content.Context
import com.solrolor.bonbon.R
import com.solrolor.helper.ResponsiveHelper
import com.solrolor.helper.ResponsiveHelper.Type.NOT_READY
import com.solrolor.helper.ResponsiveHelper.Type.NOT_RESPONSIVE
import com.solrolor.helper.ResponsiveHelper.Type.RESPONSIVE
import com.solrolor.helper.ResponsiveHelper.Type.VERY_RESPONSIVE

class ResponsiveStringProvider(
        private val context: Context,
        private val responsiveHelper: ResponsiveHelper
) {

    /**
     * Each of the four listed types gets both a primary and a secondary string. Any other type
     * gets Result("", "").
     */
    fun selfResponseStrings(responsiveRate: Double?): Result = when (responsiveHelper.responsiveType(responsiveRate)) {
        NOT_RESPONSIVE -> result(notResponsive(), notResponsiveSecondary())
        RESPONSIVE -> result(responsive(), responsiveSecondary())
        VERY_RESPONSIVE -> result(veryResponsive(), veryResponsiveSecondary())
        NOT_READY -> result(notReady(), notReadySecondary())
        else -> result("")
    }

    /**
     * Only the two positive types produce text, so NOT_RESPONSIVE and NOT_READY give ("", "")
     * here.
     */
    fun otherResponseStrings(responsiveRate: Double?): Result = when (responsiveHelper.responsiveType(responsiveRate)) {
        VERY_RESPONSIVE -> result(veryResponsive())
        RESPONSIVE -> result(responsive())
        else -> result("")
    }

    /**
     * Tip text exists only for RESPONSIVE and NOT_RESPONSIVE. VERY_RESPONSIVE, NOT_READY and
     * anything else get empty strings.
     */
    fun connectTip(responsiveRate: Double?): Result = when (responsiveHelper.responsiveType(responsiveRate)) {
        RESPONSIVE -> result(tipResponsive())
        NOT_RESPONSIVE -> result(tipNotResposnive())
        else -> result("")
    }


    /**
     * secondary defaults to empty, so calls that pass one string produce Result(status, "").
     */
    private fun result(status: String, secondary: String = "") = Result(status, secondary)

    private fun veryResponsive() = context.getString(R.string.very_responsive)
    private fun veryResponsiveSecondary() = context.getString(R.string.very_responsive_secondary)

    private fun responsive() = context.getString(R.string.responsive)
    private fun responsiveSecondary() = context.getString(R.string.responsive_secondary)

    private fun notResponsive() = context.getString(R.string.not_responsive)
    private fun notResponsiveSecondary() = context.getString(R.string.not_responsive_secondary)

    private fun notReady() = context.getString(R.string.not_ready)
    private fun notReadySecondary() = context.getString(R.string.not_ready_secondary)

    private fun tipResponsive() = context.getString(R.string.tip_responsive)
    private fun tipNotResposnive() = context.getString(R.string.tip_not_responsive)

    data class Result(val status: String, val secondary: String)
}
