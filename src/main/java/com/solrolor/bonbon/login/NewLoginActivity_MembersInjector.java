/*
 * Assigns each injected field of a NewLoginActivity directly, with one static method per field.
 * The fields are package-private, which is why these methods live in the same package. No method
 * checks for null or order. onCreate uses gaManager, profileManager and configManager, and
 * onResume uses metricsReporter, so those injections must run before the activity is created or
 * these calls throw NullPointerException.
 */
package com.solrolor.bonbon.login;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.localexperiment.LocalExperimentManager;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

public final class NewLoginActivity_MembersInjector {
  /**
   * Each method overwrites the field, so calling it twice keeps only the last value.
   */
  public static void injectGaManager(NewLoginActivity instance, GAManager gaManager) {
    instance.gaManager = gaManager;
  }

  public static void injectRestConnector(NewLoginActivity instance,
      RestConnector restConnector) {
    instance.restConnector = restConnector;
  }

  public static void injectThriftConnector(NewLoginActivity instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectProfileManager(NewLoginActivity instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectMetricsReporter(NewLoginActivity instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectFirebaseDBConfigManager(NewLoginActivity instance,
      FirebaseDBConfigManager firebaseDBConfigManager) {
    instance.firebaseDBConfigManager = firebaseDBConfigManager;
  }

  public static void injectLocalExperimentManager(NewLoginActivity instance,
      LocalExperimentManager localExperimentManager) {
    instance.localExperimentManager = localExperimentManager;
  }

  public static void injectConfigManager(NewLoginActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectSchedulerProvider(NewLoginActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
