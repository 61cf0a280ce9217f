/*
 * Static setters that write each injected dependency straight into SplashActivity's fields. Each
 * setter only assigns, with no null check, so whatever value it is given is stored as is.
 */
package com.solrolor.bonbon;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.report.MetricsReporter;

public final class SplashActivity_MembersInjector {
  /**
   * These setters reach the fields only because they share SplashActivity's package and the fields
   * are not private; making a field private would break them.
   */
  public static void injectProfileManager(SplashActivity instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectConfigManager(SplashActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectMetricsReporter(SplashActivity instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectFirebaseDBConfigManager(SplashActivity instance,
      FirebaseDBConfigManager firebaseDBConfigManager) {
    instance.firebaseDBConfigManager = firebaseDBConfigManager;
  }

  public static void injectThriftConnector(SplashActivity instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectSchedulerProvider(SplashActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
