/*
 * Produces a FlirtService through ThriftModule.providesFlitsService, feeding it an OkHttpClient
 * and a BuildConfigHelper drawn from their providers on each get call. This class keeps no
 * instance of its own, and it throws NullPointerException if the module returns null.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.FlirtService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesFlitsServiceFactory implements Factory<FlirtService> {
  private final ThriftModule module;

  /**
   * Queried lazily in get rather than in the constructor, so building this factory creates no
   * client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesFlitsServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public FlirtService get() {
    // Left-to-right evaluation calls the OkHttpClient provider before the BuildConfigHelper
    // provider.
    FlirtService instance = module.providesFlitsService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // A null from providesFlitsService stops here with a NullPointerException rather than reaching
    // the injected field.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesFlitsServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesFlitsServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
