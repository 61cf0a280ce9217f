/*
 * Assigns PointsFragmentV2's own metricsReporter field, not the PointsFragment field with the same
 * name.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.report.MetricsReporter;

public final class PointsFragmentV2_MembersInjector {
  public static void injectMetricsReporter(
      PointsFragmentV2 instance, MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }
}
