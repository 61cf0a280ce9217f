/*
 * Sets AlaCarteAddonActivity's MetricsReporter field, which the activity uses for its add-points
 * screen reports.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.report.MetricsReporter;

public final class AlaCarteAddonActivity_MembersInjector {
  public static void injectMetricsReporter(AlaCarteAddonActivity instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }
}
