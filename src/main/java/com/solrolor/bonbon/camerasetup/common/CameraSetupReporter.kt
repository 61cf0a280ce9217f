/*
 * Tags the metrics reported through VideoChatReporter with the camera setup screen. It also adds a
 * swipe-to-chat event that goes straight to MetricsReporter.
 */
package com.solrolor.bonbon.camerasetup.common

import com.solrolor.bonbon.videochat.base.VideoChatReporter
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen

class CameraSetupReporter(private val metricsReporter: MetricsReporter) : VideoChatReporter(metricsReporter) {
    override val screen: EventScreen = EventScreen.VIDEO_CHAT_CAMERA_SETUP

    fun reportSwipeToChat() {
        metricsReporter.reportVideoChatSwipeToChat()
    }
}
