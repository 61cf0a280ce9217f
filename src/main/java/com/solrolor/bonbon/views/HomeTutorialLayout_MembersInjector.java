/*
 * Static setters that assign HomeTutorialLayout's two injected fields directly, which is why those
 * fields are package-private.
 */
package com.solrolor.bonbon.views;

import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class HomeTutorialLayout_MembersInjector {
  public static void injectMetricsReporter(HomeTutorialLayout instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectBus(HomeTutorialLayout instance, BusProvider bus) {
    instance.bus = bus;
  }
}
