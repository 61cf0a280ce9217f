/*
 * Assembles an InvitesManager for Dagger from four providers (ProfileManager, a bus provider, the
 * Thrift connector and the metrics reporter) through DataModule.provideInvitesManager. The
 * constructor and create only store the module and the providers, and nothing is resolved until
 * get() is called.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.InvitesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideInvitesManagerFactory implements Factory<InvitesManager> {
  private final DataModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * This is a Provider of BusProvider, resolved anew inside each get().
   */
  private final Provider<BusProvider> busProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  public DataModule_ProvideInvitesManagerFactory(DataModule module,
      Provider<ProfileManager> profileManagerProvider, Provider<BusProvider> busProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MetricsReporter> metricsReporterProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.busProvider = busProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public InvitesManager get() {
    // The argument order must match the module method: profile, bus, connector, reporter. The
    // instance is rebuilt on each call, and a null result throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(
        module.provideInvitesManager(profileManagerProvider.get(), busProvider.get(), thriftConnectorProvider.get(), metricsReporterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideInvitesManagerFactory create(DataModule module,
      Provider<ProfileManager> profileManagerProvider, Provider<BusProvider> busProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MetricsReporter> metricsReporterProvider) {
    // This static shortcut returns a new factory and performs no checks on the providers it
    // receives.
    return new DataModule_ProvideInvitesManagerFactory(module, profileManagerProvider, busProvider, thriftConnectorProvider, metricsReporterProvider);
  }
}
