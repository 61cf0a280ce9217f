/*
 * Supplies a FiltersReporter wrapping a MetricsReporter. The metrics provider is held unresolved
 * and queried on every get(), which returns a new reporter each time.
 */
package com.solrolor.bonbon.filters;

import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersReporter_Factory implements Factory<FiltersReporter> {
  private final Provider<MetricsReporter> metricsReporterProvider;

  public FiltersReporter_Factory(Provider<MetricsReporter> metricsReporterProvider) {
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public FiltersReporter get() {
    // A new reporter is made per call, and whether they share one MetricsReporter depends on what
    // the provider returns.
    return new FiltersReporter(metricsReporterProvider.get());  }

  public static FiltersReporter_Factory create(Provider<MetricsReporter> metricsReporterProvider) {
    return new FiltersReporter_Factory(metricsReporterProvider);
  }
}
