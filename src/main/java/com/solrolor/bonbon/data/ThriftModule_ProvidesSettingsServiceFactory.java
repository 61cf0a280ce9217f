/*
 * Supplies a SettingsService by feeding an OkHttpClient and a BuildConfigHelper, each resolved
 * from its provider at call time, into the module's providesSettingsService method and refusing a
 * null result.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.SettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesSettingsServiceFactory implements Factory<SettingsService> {
  private final ThriftModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  /**
   * Records the module and both providers; their values are fetched only inside get().
   */
  public ThriftModule_ProvidesSettingsServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  /**
   * Keeps nothing between calls, so every request goes back through the module method.
   */
  @Override
  public SettingsService get() {
    // The client is fetched before the config helper, and a provider that throws prevents the
    // module call.
    SettingsService provided =
        module.providesSettingsService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static ThriftModule_ProvidesSettingsServiceFactory create(
      ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesSettingsServiceFactory(
        module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
