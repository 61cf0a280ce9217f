/*
 * Dagger factory that builds a DeleteAccountReporter by passing the value of the MetricsReporter
 * provider to DeleteAccountModule.providesDeleteAccountReporter. The provider is only stored at
 * construction and resolved inside get, once per call, so creating this factory builds nothing.
 * create does the same as the constructor.
 */
package com.solrolor.bonbon.deleteaccount.di;

import com.solrolor.bonbon.deleteaccount.DeleteAccountReporter;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesDeleteAccountReporterFactory implements Factory<DeleteAccountReporter> {
  private final DeleteAccountModule module;

  private final Provider<MetricsReporter> metricsReporterProvider;

  public DeleteAccountModule_ProvidesDeleteAccountReporterFactory(DeleteAccountModule module,
      Provider<MetricsReporter> metricsReporterProvider) {
    this.module = module;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public DeleteAccountReporter get() {
    // A null reporter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesDeleteAccountReporter(metricsReporterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteAccountModule_ProvidesDeleteAccountReporterFactory create(
      DeleteAccountModule module, Provider<MetricsReporter> metricsReporterProvider) {
    return new DeleteAccountModule_ProvidesDeleteAccountReporterFactory(module, metricsReporterProvider);
  }
}
