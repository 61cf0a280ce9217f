/*
 * Assigns the metrics reporter into PopupFirstThingFirst's package-private field.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.report.MetricsReporter;

public final class PopupFirstThingFirst_MembersInjector {
    public static void injectMetricsReporter(PopupFirstThingFirst instance, MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }
}
