/*
 * Supplies a DailyPickService by asking both providers for their values on each get call and
 * handing them to ThriftModule.providesDailyPickService. Nothing is cached here, so repeated calls
 * invoke the module method again, and a null result is rejected.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.DailyPickService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesDailyPickServiceFactory implements Factory<DailyPickService> {
  private final ThriftModule module;

  /**
   * Read only inside get, so a provider that yields a new client per call gives each service its
   * own client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesDailyPickServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public DailyPickService get() {
    // Argument order fixes the call order: the client provider runs before the helper provider.
    DailyPickService instance = module.providesDailyPickService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // Throws instead of returning null, so consumers may skip their own null checks.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesDailyPickServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesDailyPickServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
