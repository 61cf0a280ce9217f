/*
 * Creates LoadRegistrationStatus objects from a BonbonActivity, a ProfileManager and a
 * ThriftConnector, each taken from a provider held since construction. get() resolves the three in
 * that order and passes them straight to the constructor. create() is a static alias for building
 * the factory.
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadRegistrationStatus_Factory implements Factory<LoadRegistrationStatus> {
  private final Provider<BonbonActivity> bonbonActivityProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Source of the ThriftConnector, the third constructor argument; it is queried last in get().
   */
  private final Provider<ThriftConnector> thriftConnectorProvider;

  public LoadRegistrationStatus_Factory(Provider<BonbonActivity> bonbonActivityProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    this.bonbonActivityProvider = bonbonActivityProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
  }

  @Override
  public LoadRegistrationStatus get() {
    // Every call returns a newly constructed LoadRegistrationStatus, so two calls give two
    // distinct objects.
    return new LoadRegistrationStatus(bonbonActivityProvider.get(), profileManagerProvider.get(), thriftConnectorProvider.get());
  }

  public static LoadRegistrationStatus_Factory create(
      Provider<BonbonActivity> bonbonActivityProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    return new LoadRegistrationStatus_Factory(bonbonActivityProvider, profileManagerProvider, thriftConnectorProvider);
  }
}
