/*
 * Returns a BoostService client bound by ThriftModule to the /v2/boost path under the helper's API
 * base URL. It resolves an OkHttpClient and a BuildConfigHelper from providers at each get() and
 * hands them to the module method. No result is cached between calls.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.BoostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesBoostServiceFactory
    implements Factory<BoostService> {
  private final ThriftModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesBoostServiceFactory(
      ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public BoostService get() {
    // The client provider is asked before the helper provider, in the module method's parameter
    // order.
    BoostService instance =
        module.providesBoostService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // A null from providesBoostService ends here as a NullPointerException with this message.
    Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  /**
   * Same parameters and order as the constructor, passed straight through.
   */
  public static ThriftModule_ProvidesBoostServiceFactory create(
      ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesBoostServiceFactory(
        module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
