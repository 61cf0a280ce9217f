/*
 * Static setters that each write one injected field of a BaseActivity; the fields are
 * package-private, so this class must stay in the same package.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;

/**
 * Each method only assigns its argument; a null argument leaves the field null, which BaseActivity
 * treats as injection not having happened.
 */
public final class BaseActivity_MembersInjector {
  public static void injectBus(BaseActivity instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectProfileManager(BaseActivity instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectGaManager(BaseActivity instance, GAManager gaManager) {
    instance.gaManager = gaManager;
  }

  public static void injectConfigManager(BaseActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
