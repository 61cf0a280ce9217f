/*
 * Static setters that write the bus, metrics reporter, profile manager and config manager into a
 * DialogPhotoRating's package-private fields. Each assigns its argument as given, without a null
 * check, and setupView and its button handlers read these fields.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class DialogPhotoRating_MembersInjector {
  public static void injectBus(DialogPhotoRating instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectMetricsReporter(DialogPhotoRating instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectProfileManager(DialogPhotoRating instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectConfigManager(DialogPhotoRating instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
