/*
 * Sets the MetricsReporter field on an AddMissingPhotoActivity, which the activity uses for its
 * show-screen and leave-screen reports.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.report.MetricsReporter;

public final class AddMissingPhotoActivity_MembersInjector {
  public static void injectMetricsReporter(AddMissingPhotoActivity instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }
}
