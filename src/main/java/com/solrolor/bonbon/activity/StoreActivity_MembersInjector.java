/*
 * Assigns StoreActivity's three package-private dependency fields through one static setter per
 * field. No value is checked, so a null argument is stored as it is.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ConfigManager;

public final class StoreActivity_MembersInjector {
  public static void injectThriftConnector(StoreActivity instance, ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectConfigManager(StoreActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectAchievementManager(StoreActivity instance,
      AchievementManager achievementManager) {
    instance.achievementManager = achievementManager;
  }
}
