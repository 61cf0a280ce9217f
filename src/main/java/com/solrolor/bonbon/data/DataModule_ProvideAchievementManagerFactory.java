/*
 * Builds an AchievementManager for Dagger by pulling a bus provider, a Thrift connector and a
 * ProfileManager from their providers and passing them to DataModule.provideAchievementManager.
 * The create method and the constructor take the same arguments and only store them, so all the
 * work happens in get().
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAchievementManagerFactory implements Factory<AchievementManager> {
  private final DataModule module;

  /**
   * This holds a Provider of BusProvider, not the bus itself, and it is asked for a value once per
   * get().
   */
  private final Provider<BusProvider> busProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public DataModule_ProvideAchievementManagerFactory(DataModule module,
      Provider<BusProvider> busProvider, Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public AchievementManager get() {
    // The providers are resolved in argument order on each call and nothing is cached, which
    // matches the unscoped binding; a null result throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideAchievementManager(busProvider.get(), thriftConnectorProvider.get(), profileManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideAchievementManagerFactory create(DataModule module,
      Provider<BusProvider> busProvider, Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new DataModule_ProvideAchievementManagerFactory(module, busProvider, thriftConnectorProvider, profileManagerProvider);
  }
}
