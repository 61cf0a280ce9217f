/*
 * Static setters that each assign one of the six injected collaborators into DialogProfileRating's
 * package-private fields. No setter checks its argument, so a null bus, metrics reporter, profile
 * manager or contacts manager would fail only later, when onResume, onPause or setupView uses it.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class DialogProfileRating_MembersInjector {
  public static void injectAchievementManager(DialogProfileRating instance,
      AchievementManager achievementManager) {
    instance.achievementManager = achievementManager;
  }

  public static void injectMetricsReporter(DialogProfileRating instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectProfileManager(DialogProfileRating instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectThriftConnector(DialogProfileRating instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  /**
   * The calls can run in any order, since each setter writes a different field.
   */
  public static void injectBus(DialogProfileRating instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectContactsManager(DialogProfileRating instance,
      ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }
}
