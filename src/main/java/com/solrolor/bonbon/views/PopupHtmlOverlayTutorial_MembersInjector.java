/*
 * Static setters that assign each injected dependency into the matching package-visible field of
 * PopupHtmlOverlayTutorial, one method per field. The dialog also calls Application.inject in
 * onCreate, and its config reads depend on these fields being set before that method continues.
 */
package com.solrolor.bonbon.views;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.urlprocessor.UrlProcessor;

public final class PopupHtmlOverlayTutorial_MembersInjector {
  public static void injectConfigManager(PopupHtmlOverlayTutorial instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectFirebaseDBConfigManager(PopupHtmlOverlayTutorial instance,
      FirebaseDBConfigManager firebaseDBConfigManager) {
    instance.firebaseDBConfigManager = firebaseDBConfigManager;
  }

  public static void injectUrlProcessor(PopupHtmlOverlayTutorial instance,
      UrlProcessor urlProcessor) {
    instance.urlProcessor = urlProcessor;
  }

  public static void injectMetricsReporter(PopupHtmlOverlayTutorial instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }
}
