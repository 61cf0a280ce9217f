/*
 * Reports an event deeplink to metrics under the deeplink's name; no subscription is made, so
 * nothing is added to the disposable.
 */
package com.solrolor.bonbon.deeplink.handler

import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.deeplink.Deeplink
import com.solrolor.report.MetricsReporter

import io.reactivex.disposables.CompositeDisposable

class EventDeeplink(
    private val metricsReporter: MetricsReporter
) {
    fun handle(deeplink: Deeplink.Event, mainActivity: MainActivity, disposable: CompositeDisposable) {
        metricsReporter.reportEvent(deeplink.name)
    }
}
