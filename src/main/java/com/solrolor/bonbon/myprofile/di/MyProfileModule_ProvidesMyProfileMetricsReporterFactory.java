/*
 * Wraps a shared MetricsReporter into a MyProfileMetricsReporter by calling
 * MyProfileModule.providesMyProfileMetricsReporter. The factory stores only the module and one
 * provider, and it resolves both again on every get call.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.bonbon.myprofile.MyProfileMetricsReporter;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesMyProfileMetricsReporterFactory implements Factory<MyProfileMetricsReporter> {
  private final MyProfileModule module;

  private final Provider<MetricsReporter> metricsReporterProvider;

  public MyProfileModule_ProvidesMyProfileMetricsReporterFactory(MyProfileModule module,
      Provider<MetricsReporter> metricsReporterProvider) {
    this.module = module;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public MyProfileMetricsReporter get() {
    // The MetricsReporter provider is consulted each time this runs. Whether callers share one
    // reporter therefore depends on how that provider is bound, not on this class. A null return
    // from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.providesMyProfileMetricsReporter(metricsReporterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesMyProfileMetricsReporterFactory create(
      MyProfileModule module, Provider<MetricsReporter> metricsReporterProvider) {
    return new MyProfileModule_ProvidesMyProfileMetricsReporterFactory(module, metricsReporterProvider);
  }
}
