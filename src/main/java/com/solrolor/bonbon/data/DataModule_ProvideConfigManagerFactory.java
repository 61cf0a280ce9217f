/*
 * Supplies ConfigManager to Dagger by resolving a bus provider and a FirebaseRemoteConfig and
 * handing both to DataModule.provideConfigManager, which swaps them into constructor order.
 */
package com.solrolor.bonbon.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
  private final DataModule module;

  /**
   * busProvider is a Provider<BusProvider>, which is resolved lazily inside get().
   */
  private final Provider<BusProvider> busProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public DataModule_ProvideConfigManagerFactory(DataModule module,
      Provider<BusProvider> busProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public ConfigManager get() {
    // Each call resolves both providers and runs the module method again, because this class keeps
    // no instance; a null result becomes a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.provideConfigManager(busProvider.get(), firebaseRemoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideConfigManagerFactory create(DataModule module,
      Provider<BusProvider> busProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new DataModule_ProvideConfigManagerFactory(module, busProvider, firebaseRemoteConfigProvider);
  }
}
