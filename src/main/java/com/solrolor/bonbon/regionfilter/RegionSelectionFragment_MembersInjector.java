/*
 * Sets the MetricsReporter and SubscriptionManager fields of a given RegionSelectionFragment, each
 * through its own static method, with no null check and no required order between the two.
 */
package com.solrolor.bonbon.regionfilter;

import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.report.MetricsReporter;

public final class RegionSelectionFragment_MembersInjector {
  public static void injectMetricsReporter(RegionSelectionFragment instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectSubscriptionManager(RegionSelectionFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
