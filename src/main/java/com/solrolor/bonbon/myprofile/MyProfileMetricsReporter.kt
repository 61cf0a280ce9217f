/*
 * Reports a profile preview to the injected metrics reporter as a "previewAction" button press.
 */
package com.solrolor.bonbon.myprofile

import com.solrolor.report.MetricsReporter

class MyProfileMetricsReporter(
    private val metricsReporter: MetricsReporter
) {
    fun reportPreviewMyProfile() {
        metricsReporter.reportButtonPress("previewAction")
    }
}
