/*
 * Supplies CameraSetupReporter instances to Dagger, each built with the MetricsReporter its
 * provider returns at the time of the get() call. Storing the provider rather than a reporter
 * defers that lookup until it is needed.
 */
package com.solrolor.bonbon.camerasetup.common;

import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraSetupReporter_Factory implements Factory<CameraSetupReporter> {
  private final Provider<MetricsReporter> metricsReporterProvider;

  public CameraSetupReporter_Factory(Provider<MetricsReporter> metricsReporterProvider) {
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public CameraSetupReporter get() {
    return new CameraSetupReporter(metricsReporterProvider.get());
  }

  public static CameraSetupReporter_Factory create(
      Provider<MetricsReporter> metricsReporterProvider) {
    return new CameraSetupReporter_Factory(metricsReporterProvider);
  }
}
