/*
 * Static setters that each write one dependency into the matching field of a SettingsFragment:
 * preferences, metrics, profile, config, flirts and two IG objects. The methods share no state and
 * can run in any order. Each one overwrites its field without a null check, so a second call keeps
 * the last value and a null argument leaves the field null.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.report.MetricsReporter;

/**
 * Holds no instances. Every member is static and takes the target fragment as its first argument.
 */
public final class SettingsFragment_MembersInjector {
  public static void injectPreferencesManager(SettingsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMetricsReporter(SettingsFragment instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectProfileManager(SettingsFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectConfigManager(SettingsFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectFlirtsManager(SettingsFragment instance, FlirtsManager flirtsManager) {
    instance.flirtsManager = flirtsManager;
  }

  public static void injectIgManager(SettingsFragment instance, IGManager igManager) {
    instance.igManager = igManager;
  }

  public static void injectIgSettings(SettingsFragment instance, IGSettings igSettings) {
    instance.igSettings = igSettings;
  }
}
