/*
 * Builds a CardService by passing an OkHttpClient and a BuildConfigHelper, each taken from its
 * Provider, to ThriftModule.providesCardService on every get call. A null result is turned into an
 * error, so callers never receive null.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.CardService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesCardServiceFactory implements Factory<CardService> {
  private final ThriftModule module;

  /**
   * Asked for a client on each get call, so whether clients are shared depends on how this
   * provider is scoped.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesCardServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public CardService get() {
    // Java evaluates arguments left to right, so the OkHttpClient provider is always queried
    // before the BuildConfigHelper provider.
    CardService instance = module.providesCardService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // A null from the module becomes a NullPointerException here, at the injection site, instead
    // of failing later where the service is first used.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesCardServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesCardServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
