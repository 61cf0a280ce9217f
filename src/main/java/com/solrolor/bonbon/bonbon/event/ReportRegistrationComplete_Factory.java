/*
 * Supplies ReportRegistrationComplete instances built from an Android Context, a ProfileManager
 * and a MetricsReporter. The constructor captures the three providers, and each get() resolves
 * them in that order and then constructs a new object.
 */
package com.solrolor.bonbon.bonbon.event;

import android.content.Context;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRegistrationComplete_Factory implements Factory<ReportRegistrationComplete> {
  /**
   * Provides the android.content.Context given first to ReportRegistrationComplete. The binding,
   * not this factory, decides which Context is supplied.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  public ReportRegistrationComplete_Factory(Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider) {
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public ReportRegistrationComplete get() {
    // The Context is resolved before the profile manager and the reporter. An exception from any
    // of these providers stops construction.
    return new ReportRegistrationComplete(contextProvider.get(), profileManagerProvider.get(), metricsReporterProvider.get());
  }

  public static ReportRegistrationComplete_Factory create(Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider) {
    return new ReportRegistrationComplete_Factory(contextProvider, profileManagerProvider, metricsReporterProvider);
  }
}
