/*
 * Entry point for reporting filter settings changes from the given preferences.
 */
package com.solrolor.bonbon.filters

import com.solrolor.bonbon.data.managers.model.Preferences
import com.solrolor.report.MetricsReporter

class FiltersReporter(metricsReporter: MetricsReporter) {
    fun reportSettingsChanged(preferences: Preferences) {
    }
}
