/*
 * Sets each injected dependency of MeFragment by assigning its field directly, one static method
 * per field. The fields are package-private, so these methods must stay in the fragment's package.
 * They have to run before onCreate, which reads storeManager and configManager.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.report.MetricsReporter;

public final class MeFragment_MembersInjector {
  /**
   * Each method only stores the given value, with no null check, so a null argument leaves that
   * field null on the fragment.
   */
  public static void injectStoreManager(MeFragment instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectProfileManager(MeFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectSubscriptionManager(MeFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectConfigManager(MeFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectMetricsReporter(MeFragment instance, MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectAchievementManager(MeFragment instance,
      AchievementManager achievementManager) {
    instance.achievementManager = achievementManager;
  }

  public static void injectBoostManager(MeFragment instance, BoostManager boostManager) {
    instance.boostManager = boostManager;
  }
}
