/*
 * Reports the send-like screen's metrics through the shared video chat reporter, which it changes
 * only by the screen tag.
 */
package com.solrolor.bonbon.videochat.sendlike.common

import com.solrolor.bonbon.videochat.base.VideoChatReporter
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen

class SendLikeReporter(
    metricsReporter: MetricsReporter
) : VideoChatReporter(metricsReporter) {

    /**
     * Tags every metric sent through the shared video chat reporter with the send-like screen.
     */
    override val screen = EventScreen.VIDEO_CHAT_SEND_LIKE
}
