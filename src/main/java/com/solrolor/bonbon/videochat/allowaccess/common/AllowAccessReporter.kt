/*
 * Reuses the shared video chat reporter with the given metricsReporter, overriding only its screen
 * with the allow-access value.
 */
package com.solrolor.bonbon.videochat.allowaccess.common

import com.solrolor.bonbon.videochat.base.VideoChatReporter
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen

class AllowAccessReporter(
    metricsReporter: MetricsReporter
) : VideoChatReporter(metricsReporter) {


    override val screen = EventScreen.VIDEO_CHAT_ALLOW_ACCESS
}
