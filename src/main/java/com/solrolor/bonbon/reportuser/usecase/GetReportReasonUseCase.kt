/*
 * Produces a report's text by putting the provider's reason for the chosen ReportType before the
 * user's own words, and returns it in a Single.
 */
package com.solrolor.bonbon.reportuser.usecase

import com.solrolor.bonbon.reportuser.ReportReasonProvider
import com.solrolor.bonbon.reportuser.ReportType
import io.reactivex.Single

class GetReportReasonUseCase(private val reportReasonProvider: ReportReasonProvider) {

    data class Result(val reason : String)

    fun execute(reasonType: ReportType, userReason: String): Single<Result> {
        /**
         * Single.just takes a value that is already computed, so the provider runs at once, not on
         * subscribe. An empty userReason still leaves a trailing space.
         */
        return Single.just(reportReasonProvider.getReasonForType(reasonType) + " " + userReason)
                .map{ Result(it) }
    }
}
