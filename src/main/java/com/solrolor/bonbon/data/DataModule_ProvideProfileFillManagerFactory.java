/*
 * Supplies a ProfileFillManager for Dagger, resolving ConfigManager, ProfileManager and a Context
 * on each request and forwarding them to DataModule.provideProfileFillManager.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileFillManager;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideProfileFillManagerFactory implements Factory<ProfileFillManager> {
  private final DataModule module;

  /**
   * ConfigManager is also a dependency of ProfileManager, so both of these inputs rest on the
   * configured FirebaseRemoteConfig.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideProfileFillManagerFactory(DataModule module,
      Provider<ConfigManager> configManagerProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileFillManager get() {
    // The three providers are read in the module's parameter order, and this class keeps no
    // instance, so any caching comes from the provider that wraps it; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProfileFillManager(configManagerProvider.get(), profileManagerProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static creator mirrors the constructor's argument order.
   */
  public static DataModule_ProvideProfileFillManagerFactory create(DataModule module,
      Provider<ConfigManager> configManagerProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideProfileFillManagerFactory(module, configManagerProvider, profileManagerProvider, contextProvider);
  }
}
