/*
 * Static setters that assign each dependency to the matching package-private field of a
 * FiltersFragment, one setter per field, seven in all. The fragment reads preferencesManager in
 * onCreate, so these calls must run before it.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.report.MetricsReporter;

public final class FiltersFragment_MembersInjector {
  public static void injectPreferencesManager(FiltersFragment instance,
      PreferencesManager preferencesManager) {
    // Plain field assignment, so a null argument leaves the field null.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectConfigManager(FiltersFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectMetricsReporter(FiltersFragment instance, MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectSubscriptionManager(FiltersFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectProfileManager(FiltersFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectFirebaseDBConfigManager(FiltersFragment instance,
      FirebaseDBConfigManager firebaseDBConfigManager) {
    instance.firebaseDBConfigManager = firebaseDBConfigManager;
  }

  public static void injectThriftConnector(FiltersFragment instance, ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }
}
