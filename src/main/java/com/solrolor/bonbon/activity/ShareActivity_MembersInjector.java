/*
 * Assigns ShareActivity's two package-private dependency fields, one static setter per field, with
 * no checks on the values.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.report.MetricsReporter;

public final class ShareActivity_MembersInjector {
  public static void injectProfileManager(ShareActivity instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectMetricsReporter(ShareActivity instance, MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }
}
