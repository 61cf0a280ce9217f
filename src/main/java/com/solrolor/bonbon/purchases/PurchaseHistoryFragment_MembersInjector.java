/*
 * Sets a PurchaseHistoryFragment's metricsReporter field to the given reporter, replacing any
 * earlier value.
 */
package com.solrolor.bonbon.purchases;

import com.solrolor.report.MetricsReporter;

public final class PurchaseHistoryFragment_MembersInjector {
  public static void injectMetricsReporter(PurchaseHistoryFragment instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }
}
