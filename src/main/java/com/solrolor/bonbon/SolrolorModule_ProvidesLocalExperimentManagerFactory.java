/*
 * Dagger factory for LocalExperimentManager that resolves a Context and a MetricsReporter from
 * their providers and passes both to SolrolorModule's provides method.
 */
package com.solrolor.bonbon;

import android.content.Context;

import com.solrolor.localexperiment.LocalExperimentManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolrolorModule_ProvidesLocalExperimentManagerFactory implements Factory<LocalExperimentManager> {
  private final SolrolorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  public SolrolorModule_ProvidesLocalExperimentManagerFactory(SolrolorModule module,
      Provider<Context> contextProvider, Provider<MetricsReporter> metricsReporterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  /**
   * Both providers are resolved in argument order on every call, and only then is the module
   * invoked; a null result fails the null check.
   */
  @Override
  public LocalExperimentManager get() {
    return Preconditions.checkNotNull(
        module.providesLocalExperimentManager(contextProvider.get(), metricsReporterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static SolrolorModule_ProvidesLocalExperimentManagerFactory create(SolrolorModule module,
      Provider<Context> contextProvider, Provider<MetricsReporter> metricsReporterProvider) {
    return new SolrolorModule_ProvidesLocalExperimentManagerFactory(module, contextProvider, metricsReporterProvider);
  }
}
