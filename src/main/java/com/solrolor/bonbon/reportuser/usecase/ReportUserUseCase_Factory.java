/*
 * Creates a ReportUserUseCase by calling its constructor with a ProfileManager and a
 * ThriftConnector, each fetched from its provider on every get call.
 */
package com.solrolor.bonbon.reportuser.usecase;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportUserUseCase_Factory implements Factory<ReportUserUseCase> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  public ReportUserUseCase_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
  }

  @Override
  public ReportUserUseCase get() {
    // No null check is needed because the result comes from a constructor; each call builds a
    // fresh instance, so two calls never share a use case.
    return new ReportUserUseCase(profileManagerProvider.get(), thriftConnectorProvider.get());
  }

  public static ReportUserUseCase_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    return new ReportUserUseCase_Factory(profileManagerProvider, thriftConnectorProvider);
  }
}
