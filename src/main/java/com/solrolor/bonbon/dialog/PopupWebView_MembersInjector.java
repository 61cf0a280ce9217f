package com.solrolor.bonbon.dialog;

import com.solrolor.report.MetricsReporter;
import com.solrolor.urlprocessor.UrlProcessor;

/**
 * Assigns package-visible fields on the popup directly; the fields must stay non-private and in
 * this package.
 */
public final class PopupWebView_MembersInjector {
  public static void injectMetricsReporter(PopupWebView instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectUrlProcessor(PopupWebView instance, UrlProcessor urlProcessor) {
    instance.urlProcessor = urlProcessor;
  }
}
