/*
 * Builds a new WebReporter on every get(). Its MetricsReporter is fetched from the stored provider
 * at call time, not at construction.
 */
package com.solrolor.bonbon.web;

import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebReporter_Factory implements Factory<WebReporter> {
  private final Provider<MetricsReporter> metricsReporterProvider;

  public WebReporter_Factory(Provider<MetricsReporter> metricsReporterProvider) {
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public WebReporter get() {
    return new WebReporter(metricsReporterProvider.get());
  }

  /**
   * A static equivalent of the constructor; each call returns a new factory.
   */
  public static WebReporter_Factory create(Provider<MetricsReporter> metricsReporterProvider) {
    return new WebReporter_Factory(metricsReporterProvider);
  }
}
