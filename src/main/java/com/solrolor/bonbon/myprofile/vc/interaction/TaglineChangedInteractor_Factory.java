/*
 * Builds TaglineChangedInteractor objects for Dagger, combining a ProfileManager, a
 * ThriftConnector and a SchedulerProvider. Each is held as a provider and resolved only when get()
 * runs, so creating the factory requests none of them.
 */
package com.solrolor.bonbon.myprofile.vc.interaction;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaglineChangedInteractor_Factory implements Factory<TaglineChangedInteractor> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TaglineChangedInteractor_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TaglineChangedInteractor get() {
    // Produces one new interactor per call, requesting the three dependencies in
    // constructor-argument order each time; the connector and scheduler are shared across
    // interactors only if their providers return shared instances.
    return new TaglineChangedInteractor(profileManagerProvider.get(), thriftConnectorProvider.get(), schedulerProvider.get());
  }

  public static TaglineChangedInteractor_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Static alternative to the constructor with identical parameters.
    return new TaglineChangedInteractor_Factory(profileManagerProvider, thriftConnectorProvider, schedulerProvider);
  }
}
