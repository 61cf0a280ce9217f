/*
 * Returns a GiftService made by ThriftModule.providesGiftService from an OkHttpClient and a
 * BuildConfigHelper that are requested anew on every get call. A null from the module is rejected
 * with NullPointerException, and no result is stored between calls.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.GiftService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesGiftServiceFactory implements Factory<GiftService> {
  private final ThriftModule module;

  /**
   * Resolved only when get runs, so creating this factory triggers no client construction.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesGiftServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public GiftService get() {
    // Java evaluates the arguments left to right: the OkHttpClient is fetched before the
    // BuildConfigHelper.
    GiftService instance = module.providesGiftService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // Turns a null service into an immediate NullPointerException at the point of injection.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesGiftServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesGiftServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
