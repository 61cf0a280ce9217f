/*
 * Sets each of GoPremiumFragment's four injected fields by plain assignment, one static method per
 * field. This works only while those fields are not private and this class shares their package.
 * injectConfigManager must run before the fragment's onCreate, which reads configManager.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.report.MetricsReporter;

public final class GoPremiumFragment_MembersInjector {
  public static void injectMetricsReporter(GoPremiumFragment instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectConfigManager(GoPremiumFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectSubscriptionManager(GoPremiumFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectProfileManager(GoPremiumFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}
