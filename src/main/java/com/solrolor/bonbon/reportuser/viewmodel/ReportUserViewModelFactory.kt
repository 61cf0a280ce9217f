/*
 * Builds ReportUserViewModel from the offender's id and name and the screen's dependencies. It
 * ignores the requested class and always returns this ViewModel.
 */
package com.solrolor.bonbon.reportuser.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.reportuser.usecase.GetReportReasonUseCase
import com.solrolor.bonbon.reportuser.usecase.ReportUserUseCase
import com.solrolor.report.MetricsReporter

class ReportUserViewModelFactory (
        private val offenderUserId: String,
        private val offenderName: String,
        private val metricsReporter: MetricsReporter,
        private val reportUserUseCase: ReportUserUseCase,
        private val getReportReasonUseCase: GetReportReasonUseCase
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReportUserViewModel(
                offenderUserId,
                offenderName,
                metricsReporter,
                reportUserUseCase,
                getReportReasonUseCase
        ) as T
    }
}
