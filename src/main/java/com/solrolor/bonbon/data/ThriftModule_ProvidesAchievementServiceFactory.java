/*
 * Hands out an AchievementService client. It asks its providers for an OkHttpClient and a
 * BuildConfigHelper and passes both to ThriftModule.providesAchievementService, which binds the
 * client to the v2/achievement path under the helper's base URL. The inputs are fetched only when
 * get() runs, so creating the factory costs nothing.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.AchievementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesAchievementServiceFactory
    implements Factory<AchievementService> {
  private final ThriftModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesAchievementServiceFactory(
      ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public AchievementService get() {
    // The client provider is asked before the helper provider, matching the module method's
    // parameter order, and neither result is cached here.
    AchievementService instance =
        module.providesAchievementService(
            okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // A null from the module turns into a NullPointerException with this message.
    Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  /**
   * Takes the same arguments in the same order as the constructor and forwards them.
   */
  public static ThriftModule_ProvidesAchievementServiceFactory create(
      ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesAchievementServiceFactory(
        module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
