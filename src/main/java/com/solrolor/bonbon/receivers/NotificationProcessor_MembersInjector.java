/*
 * Two static setters write an AppflyerReporter and a MetricsReporter into a
 * NotificationProcessor's fields. Each overwrites its own field and does not depend on the other.
 */
package com.solrolor.bonbon.receivers;

import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.MetricsReporter;

public final class NotificationProcessor_MembersInjector {
  public static void injectAppflyerReporter(NotificationProcessor instance,
      AppflyerReporter appflyerReporter) {
    instance.appflyerReporter = appflyerReporter;
  }

  public static void injectMetricsReporter(NotificationProcessor instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }
}
