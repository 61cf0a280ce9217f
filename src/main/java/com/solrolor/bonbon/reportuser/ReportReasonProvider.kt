/*
 * Maps each ReportType to a string from the report_reason array, indexed by the type's ordinal.
 */
package com.solrolor.bonbon.reportuser

import android.content.Context

import com.solrolor.bonbon.R

class ReportReasonProvider(context: Context) {

    private val reasons = context.resources.getStringArray(R.array.report_reason)

    fun getReasonForType(reasonType: ReportType): String {
        return reasons[reasonType.ordinal]
    }
}
