/*
 * Dagger factory for RecentSwipeCountManager that gathers four dependencies (a ProfileManager, a
 * ThriftConnector, a BusProvider and a ConfigManager) from providers and hands them to
 * SolrolorModule. The factory keeps no built instance, so any sharing depends on what those
 * providers return.
 */
package com.solrolor.bonbon;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolrolorModule_ProvidesRecentSwipeCountManagerFactory implements Factory<RecentSwipeCountManager> {
  private final SolrolorModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<BusProvider> busProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public SolrolorModule_ProvidesRecentSwipeCountManagerFactory(SolrolorModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<BusProvider> busProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.busProvider = busProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Each provider's get runs left to right on every call, in the order the module method declares
   * its parameters; a null manager from the module throws NullPointerException.
   */
  @Override
  public RecentSwipeCountManager get() {
    return Preconditions.checkNotNull(
        module.providesRecentSwipeCountManager(profileManagerProvider.get(), thriftConnectorProvider.get(), busProvider.get(), configManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The argument order here must match the constructor's exactly.
   */
  public static SolrolorModule_ProvidesRecentSwipeCountManagerFactory create(SolrolorModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<BusProvider> busProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SolrolorModule_ProvidesRecentSwipeCountManagerFactory(module, profileManagerProvider, thriftConnectorProvider, busProvider, configManagerProvider);
  }
}
