/*
 * Supplies a LikesManager to Dagger via UserModule.providesLikesManager. Unlike most sibling
 * factories, here the ThriftConnector comes first, then the ProfileManager and then the
 * BusProvider, matching the module method's parameter order. Each get() fetches all three and
 * calls the module anew.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.LikesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesLikesManagerFactory implements Factory<LikesManager> {
  private final UserModule module;

  /**
   * Listed before the ProfileManager provider; the constructor, create() and get() all keep this
   * order.
   */
  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<BusProvider> busProvider;

  public UserModule_ProvidesLikesManagerFactory(UserModule module,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<BusProvider> busProvider) {
    this.module = module;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public LikesManager get() {
    // Providers are read left to right, so a failing ThriftConnector provider stops the call
    // before the others; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providesLikesManager(thriftConnectorProvider.get(), profileManagerProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same arguments and order as the constructor, which it calls directly.
   */
  public static UserModule_ProvidesLikesManagerFactory create(UserModule module,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<BusProvider> busProvider) {
    return new UserModule_ProvidesLikesManagerFactory(module, thriftConnectorProvider, profileManagerProvider, busProvider);
  }
}
