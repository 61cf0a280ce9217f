/*
 * Provides a SubscriptionManager to Dagger by resolving the Thrift connector, ProfileManager, a
 * bus provider and ConfigManager and passing them to DataModule.provideSubscriptionManager. The
 * constructor and create only capture the module and the providers, deferring every lookup to
 * get().
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final DataModule module;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * This is a Provider<BusProvider>, read inside get() rather than held as a bus.
   */
  private final Provider<BusProvider> busProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public DataModule_ProvideSubscriptionManagerFactory(DataModule module,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<BusProvider> busProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.busProvider = busProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The argument order is connector, profile, bus, config. Because the module binding is
    // unscoped and this class caches nothing, each call yields a new manager, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubscriptionManager(thriftConnectorProvider.get(), profileManagerProvider.get(), busProvider.get(), configManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideSubscriptionManagerFactory create(DataModule module,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<BusProvider> busProvider,
      Provider<ConfigManager> configManagerProvider) {
    // This static creator does not validate the providers it is given.
    return new DataModule_ProvideSubscriptionManagerFactory(module, thriftConnectorProvider, profileManagerProvider, busProvider, configManagerProvider);
  }
}
