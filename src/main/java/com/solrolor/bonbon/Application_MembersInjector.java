/*
 * Static setters that each write one injected dependency onto the matching package-visible field
 * of Application, one method for each of the seven fields. They write the value without checks, so
 * a null argument leaves the field null. They share no state, and the order in which they are
 * called does not matter. Application.onCreate reads gaManager, appflyerReporter, metricsReporter
 * and recentSwipeCountManager right after graph.inject(this), so those fields must be assigned by
 * then.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

public final class Application_MembersInjector {
  public static void injectGaManager(Application instance, GAManager gaManager) {
    instance.gaManager = gaManager;
  }

  public static void injectProfileManager(Application instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectConfigManager(Application instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectMetricsReporter(Application instance, MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectAppflyerReporter(Application instance,
      AppflyerReporter appflyerReporter) {
    instance.appflyerReporter = appflyerReporter;
  }

  public static void injectBus(Application instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectRecentSwipeCountManager(Application instance,
      RecentSwipeCountManager recentSwipeCountManager) {
    instance.recentSwipeCountManager = recentSwipeCountManager;
  }
}
