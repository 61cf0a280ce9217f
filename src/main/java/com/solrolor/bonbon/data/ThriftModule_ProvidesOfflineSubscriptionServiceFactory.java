/*
 * Obtains an OfflineSubscriptionService from ThriftModule.providesOfflineSubscriptionService,
 * passing it an OkHttpClient and a BuildConfigHelper pulled from their providers on every get
 * call. No instance is kept between calls, and a null result is converted into a
 * NullPointerException.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.OfflineSubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesOfflineSubscriptionServiceFactory implements Factory<OfflineSubscriptionService> {
  private final ThriftModule module;

  /**
   * Called only in get, so creating this factory does not build a client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesOfflineSubscriptionServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public OfflineSubscriptionService get() {
    // Java's left-to-right evaluation means the client provider is queried before the
    // BuildConfigHelper provider, which matters if either provider has side effects.
    OfflineSubscriptionService instance = module.providesOfflineSubscriptionService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // A null from the module stops here with a NullPointerException, so injected fields never hold
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesOfflineSubscriptionServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesOfflineSubscriptionServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
