/*
 * Supplies ProfilesRepository objects built from a ProfileManager and a ThriftConnector. Each
 * dependency is taken from its provider only inside get().
 */
package com.solrolor.bonbon.phoenix.repository;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilesRepository_Factory implements Factory<ProfilesRepository> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  public ProfilesRepository_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
  }

  @Override
  public ProfilesRepository get() {
    // Every call constructs a new repository. Any sharing of one repository among the reducers,
    // mapper and interactors that take it cannot come from this factory itself.
    return new ProfilesRepository(profileManagerProvider.get(), thriftConnectorProvider.get());
  }

  public static ProfilesRepository_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    return new ProfilesRepository_Factory(profileManagerProvider, thriftConnectorProvider);
  }
}
