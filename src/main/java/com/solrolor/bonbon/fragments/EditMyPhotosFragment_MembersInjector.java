/*
 * Static setters that assign each dependency to the matching field of an EditMyPhotosFragment, one
 * method per field. They only assign, so a null argument leaves the field null.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.api.RestConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RatePhotoManager;
import com.solrolor.report.MetricsReporter;

/**
 * Holds no state; each method takes the target fragment first and the dependency second.
 */
public final class EditMyPhotosFragment_MembersInjector {
  public static void injectProfileManager(EditMyPhotosFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectMetricsReporter(EditMyPhotosFragment instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectRestConnector(EditMyPhotosFragment instance,
      RestConnector restConnector) {
    instance.restConnector = restConnector;
  }

  public static void injectConfigManager(EditMyPhotosFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectRatePhotoManager(EditMyPhotosFragment instance,
      RatePhotoManager ratePhotoManager) {
    instance.ratePhotoManager = ratePhotoManager;
  }
}
