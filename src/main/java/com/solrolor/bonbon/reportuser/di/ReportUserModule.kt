/*
 * Builds the report-user objects as a chain: a Context yields a ReportReasonProvider, which feeds
 * GetReportReasonUseCase, which joins a MetricsReporter and a ReportUserUseCase in the view model
 * factory. The offender's id and name are fixed when the module is constructed.
 */
package com.solrolor.bonbon.reportuser.di

import android.content.Context
import com.solrolor.bonbon.reportuser.ReportReasonProvider
import com.solrolor.bonbon.reportuser.usecase.GetReportReasonUseCase
import com.solrolor.bonbon.reportuser.usecase.ReportUserUseCase
import com.solrolor.bonbon.reportuser.viewmodel.ReportUserViewModelFactory
import com.solrolor.report.MetricsReporter

class ReportUserModule(private val offenderUserId: String,
                       private val offenderName: String) {

    fun providesReportReasonProvider(context: Context): ReportReasonProvider {
        return ReportReasonProvider(context)
    }

    fun providesGetReportReasonUseCase(reportReasonProvider: ReportReasonProvider):
            GetReportReasonUseCase {
        return GetReportReasonUseCase(reportReasonProvider)
    }

    fun providesReportUserViewModelFactory(metricsReporter: MetricsReporter,
                                           reportUserUseCase: ReportUserUseCase,
                                           getReportReasonUseCase: GetReportReasonUseCase):
            ReportUserViewModelFactory {
        // Each factory from this module instance gets the same offender id and name, so reporting
        // a different offender needs a new module.
        return ReportUserViewModelFactory(offenderUserId, offenderName, metricsReporter, reportUserUseCase,
                getReportReasonUseCase)
    }
}
