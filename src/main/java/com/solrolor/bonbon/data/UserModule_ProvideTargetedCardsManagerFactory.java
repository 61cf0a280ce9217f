/*
 * Supplies a TargetedCardsManager by passing six provider-sourced dependencies to
 * UserModule.provideTargetedCardsManager and checking that the result is non-null. The constructor
 * and create only store references, so providers are first queried on get. Every later get queries
 * them again and rebuilds through the module, since no instance is kept here.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bonbon.data.managers.TargetedCardsManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;
import com.solrolor.targetedcards.TargetedCardsFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideTargetedCardsManagerFactory implements Factory<TargetedCardsManager> {
  private final UserModule module;

  private final Provider<BusProvider> busProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<TargetedCardsFilter> targetedCardsFilterProvider;

  private final Provider<ClaimManager> claimManagerProvider;

  /**
   * Only assigns fields. Any problem with a provider shows up on the first get, not here.
   */
  public UserModule_ProvideTargetedCardsManagerFactory(UserModule module,
      Provider<BusProvider> busProvider, Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<TargetedCardsFilter> targetedCardsFilterProvider,
      Provider<ClaimManager> claimManagerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.targetedCardsFilterProvider = targetedCardsFilterProvider;
    this.claimManagerProvider = claimManagerProvider;
  }

  @Override
  public TargetedCardsManager get() {
    // Arguments are evaluated left to right: bus, ORM service, Thrift connector, metrics, filter,
    // then claim manager. An exception in one stops the rest and skips the module call. A null
    // from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideTargetedCardsManager(busProvider.get(), commonOrmServiceProvider.get(), thriftConnectorProvider.get(), metricsReporterProvider.get(), targetedCardsFilterProvider.get(), claimManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, forwarding the module and six providers unchanged and in order.
   */
  public static UserModule_ProvideTargetedCardsManagerFactory create(UserModule module,
      Provider<BusProvider> busProvider, Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<TargetedCardsFilter> targetedCardsFilterProvider,
      Provider<ClaimManager> claimManagerProvider) {
    return new UserModule_ProvideTargetedCardsManagerFactory(module, busProvider, commonOrmServiceProvider, thriftConnectorProvider, metricsReporterProvider, targetedCardsFilterProvider, claimManagerProvider);
  }
}
