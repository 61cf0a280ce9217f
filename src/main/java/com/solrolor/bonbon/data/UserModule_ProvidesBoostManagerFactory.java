/*
 * Supplies a BoostManager from UserModule.providesBoostManager, which receives a ProfileManager
 * and a ThriftConnector from two providers. The constructor and create only keep references. Every
 * get call re-queries both providers and calls the module again.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesBoostManagerFactory implements Factory<BoostManager> {
  private final UserModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  public UserModule_ProvidesBoostManagerFactory(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
  }

  @Override
  public BoostManager get() {
    // The profile manager is fetched first, then the Thrift connector. A null result from the
    // module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNull(
        module.providesBoostManager(profileManagerProvider.get(), thriftConnectorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvidesBoostManagerFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    return new UserModule_ProvidesBoostManagerFactory(module, profileManagerProvider, thriftConnectorProvider);
  }
}
