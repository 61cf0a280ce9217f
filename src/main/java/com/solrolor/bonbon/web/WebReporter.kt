/*
 * Forwards web-screen analytics to MetricsReporter: show and leave events are tagged with
 * EventScreen.WEB, while deep-link button presses pass the URL through unchanged.
 */
package com.solrolor.bonbon.web

import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen

class WebReporter(private val metricsReporter: MetricsReporter) {
    fun reportShow() {
        metricsReporter.reportShowScreen(EventScreen.WEB)
    }

    fun reportLeave() {
        metricsReporter.reportLeaveScreen(EventScreen.WEB)
    }

    fun reportButtonPressFromDeepLink(url: String) {
        metricsReporter.reportButtonPressFromDeepLink(url)
    }
}
