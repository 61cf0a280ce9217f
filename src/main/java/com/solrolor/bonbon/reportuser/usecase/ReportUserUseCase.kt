/*
 * Sends an offence report through the Thrift connector with the current profile token and wraps
 * the server response in a Result.
 */
package com.solrolor.bonbon.reportuser.usecase

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import io.reactivex.Single

class ReportUserUseCase(private val profileManager: ProfileManager,
                        private val thriftConnector: ThriftConnector) {

    data class Result(val reportOffenceResponse: ThriftConnector.ReportOffenceResponse)

    fun execute(offenderId: String, reason: String): Single<Result> {
        /**
         * offenderId must be a decimal integer string; otherwise toInt throws here, before any
         * Single exists, instead of failing inside the stream.
         */
        return thriftConnector.reportOffenceRx(profileManager.getToken(), offenderId.toInt(), reason)
                .map { Result(it) }
    }
}
