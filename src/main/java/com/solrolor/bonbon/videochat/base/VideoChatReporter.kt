/*
 * Reports a screen as shown on each ON_RESUME and as left on each ON_PAUSE of any lifecycle it
 * observes; subclasses only name the screen.
 */
package com.solrolor.bonbon.videochat.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen

abstract class VideoChatReporter(private val metricsReporter: MetricsReporter) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reportShow() {
        metricsReporter.reportShowScreen(screen)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun reportLeave() {
        metricsReporter.reportLeaveScreen(screen)
    }

    /**
     * Read at every event, not at construction.
     */
    abstract val screen: EventScreen
}
