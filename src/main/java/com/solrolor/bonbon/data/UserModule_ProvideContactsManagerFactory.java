/*
 * Supplies a ContactsManager by resolving seven dependencies from their providers and passing them
 * to the module's provideContactsManager method. These are the bus, the ORM service, the profile,
 * GA reporting, the Thrift connector, the metrics reporter and the match-list manager. Each get()
 * resolves them all again and calls the module anew, and a null result is rejected.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideContactsManagerFactory implements Factory<ContactsManager> {
  private final UserModule module;

  private final Provider<BusProvider> busProvider;

  private final Provider<CommonOrmService> ormServiceProvider;

  private final Provider<SolrolorProfile> profileProvider;

  private final Provider<GAManager> gaManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<MatchListManager> matchListManagerProvider;

  /**
   * Captures the module and the seven providers without calling any of them, so construction has
   * no side effects on the dependencies.
   */
  public UserModule_ProvideContactsManagerFactory(UserModule module,
      Provider<BusProvider> busProvider, Provider<CommonOrmService> ormServiceProvider,
      Provider<SolrolorProfile> profileProvider, Provider<GAManager> gaManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<MatchListManager> matchListManagerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.ormServiceProvider = ormServiceProvider;
    this.profileProvider = profileProvider;
    this.gaManagerProvider = gaManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.matchListManagerProvider = matchListManagerProvider;
  }

  /**
   * Nothing is cached, so each call repeats the full resolution and module call.
   */
  @Override
  public ContactsManager get() {
    // Each provider is read exactly once per call, left to right in the module method's parameter
    // order from bus to match-list manager. An exception from any provider stops the call before
    // the module runs.
    ContactsManager provided =
        module.provideContactsManager(
            busProvider.get(),
            ormServiceProvider.get(),
            profileProvider.get(),
            gaManagerProvider.get(),
            thriftConnectorProvider.get(),
            metricsReporterProvider.get(),
            matchListManagerProvider.get());
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Takes the same providers in the same order as the constructor and delegates to it.
   */
  public static UserModule_ProvideContactsManagerFactory create(UserModule module,
      Provider<BusProvider> busProvider, Provider<CommonOrmService> ormServiceProvider,
      Provider<SolrolorProfile> profileProvider, Provider<GAManager> gaManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<MatchListManager> matchListManagerProvider) {
    return new UserModule_ProvideContactsManagerFactory(module, busProvider, ormServiceProvider,
        profileProvider, gaManagerProvider, thriftConnectorProvider, metricsReporterProvider,
        matchListManagerProvider);
  }
}
