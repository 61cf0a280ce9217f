/*
 * Static setters that write the two dependencies straight into AlaCarteDialogActivity's
 * package-private fields. Both must run before the activity's onResume, which uses both fields.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.report.MetricsReporter;

public final class AlaCarteDialogActivity_MembersInjector {
  public static void injectMetricsReporter(AlaCarteDialogActivity instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectSubscriptionManager(AlaCarteDialogActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
