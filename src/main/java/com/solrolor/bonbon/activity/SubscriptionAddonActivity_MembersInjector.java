/*
 * Sets a SubscriptionAddonActivity's config manager and metrics reporter by writing its
 * package-visible fields directly, one static method each, with no null check.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.report.MetricsReporter;

public final class SubscriptionAddonActivity_MembersInjector {
  public static void injectMetricsReporter(SubscriptionAddonActivity instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectConfigManager(SubscriptionAddonActivity instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
