/*
 * Writes the MetricsReporter into RatePhotoActivity's package-visible metricsReporter field.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.report.MetricsReporter;

public final class RatePhotoActivity_MembersInjector {

    public static void injectMetricsReporter(RatePhotoActivity instance, MetricsReporter value) {
        instance.metricsReporter = value;
    }
}
