/*
 * Static setters that assign the bus, profile manager and metrics reporter into a DialogJustMatch
 * instance's package-private fields, which its onResume, onPause and setupView read.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class DialogJustMatch_MembersInjector {
  public static void injectBus(DialogJustMatch instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectProfileManager(DialogJustMatch instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectMetricsReporter(DialogJustMatch instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }
}
