/*
 * Yields an NPSMeasurementService by handing an OkHttpClient and a BuildConfigHelper, each
 * obtained from its provider at call time, to ThriftModule.providesNPSMeasurementService. Each get
 * call invokes the module method again, and a null return raises NullPointerException.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.NPSMeasurementService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesNPSMeasurementServiceFactory implements Factory<NPSMeasurementService> {
  private final ThriftModule module;

  /**
   * Kept as a Provider rather than a client, so no client exists until get is first called.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesNPSMeasurementServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public NPSMeasurementService get() {
    // Arguments are evaluated left to right, so the OkHttpClient is obtained before the
    // BuildConfigHelper.
    NPSMeasurementService instance = module.providesNPSMeasurementService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // Enforces the non-null return: a module method yielding null fails here, at the injection
    // site, rather than inside a later measurement call.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesNPSMeasurementServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesNPSMeasurementServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
