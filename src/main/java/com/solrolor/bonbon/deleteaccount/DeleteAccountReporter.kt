/*
 * Takes a DeleteAccountReason for either a pause or a delete and reads the length of its optional
 * user input, counting a null input as 0.
 */
package com.solrolor.bonbon.deleteaccount

import com.solrolor.bonbon.deleteaccount.list.DeleteAccountReason
import com.solrolor.report.MetricsReporter

class DeleteAccountReporter(
    metricsReporter: MetricsReporter
) {
    fun reportPauseAccount(reason: DeleteAccountReason) {
        val messageLength = reason.userInput?.length ?: 0
    }

    fun reportDeleteAccount(reason: DeleteAccountReason) {
        val messageLength = reason.userInput?.length ?: 0
    }
}
