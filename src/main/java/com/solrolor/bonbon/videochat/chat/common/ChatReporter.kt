/*
 * Reports metrics for the video chat call screen: it reuses the shared video chat reporter with
 * the call screen set and adds a swipe-away event.
 */
package com.solrolor.bonbon.videochat.chat.common

import com.solrolor.bonbon.videochat.base.VideoChatReporter
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen

class ChatReporter(private val metricsReporter: MetricsReporter) : VideoChatReporter(metricsReporter) {

    override val screen = EventScreen.VIDEO_CHAT_CALL

    fun reportSwipeAway() {
        metricsReporter.reportVideoChatCallSwipeAway()
    }
}
