/*
 * Builds a RewardService by calling ThriftModule.providesClaimsService with a freshly requested
 * OkHttpClient and BuildConfigHelper on each get call. A null result raises NullPointerException
 * instead of being returned.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.RewardService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesClaimsServiceFactory implements Factory<RewardService> {
  private final ThriftModule module;

  /**
   * Not read at construction; get asks this provider every time, so the module method sees
   * whatever client it supplies at that moment.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesClaimsServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public RewardService get() {
    // The client provider is called first and the helper provider second, because Java evaluates
    // arguments left to right.
    RewardService instance = module.providesClaimsService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // Rejecting null here means every injected RewardService is non-null, and a faulty module
    // method fails at once.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesClaimsServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesClaimsServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
