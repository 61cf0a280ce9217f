/*
 * Builds a StoreManager by handing ten dependencies, each pulled from an injected provider, to
 * UserModule.provideStoreManager, and rejects a null result. The constructor and create only store
 * references, so nothing runs until get is called. Every get call asks each provider again and
 * calls the module method again, because no StoreManager is kept here.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideStoreManagerFactory implements Factory<StoreManager> {
  /**
   * Holds provideStoreManager. It is stored as given, so a null module fails only when get runs.
   */
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Despite the name, this supplies BusProvider instances, just as the other fields supply their
   * own types.
   */
  private final Provider<BusProvider> busProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<GAManager> gaManagerProvider;

  private final Provider<AppflyerReporter> appflyerReporterProvider;

  /**
   * Supplies SchedulerProvider values, with the same naming pattern as busProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only assigns fields. No provider is queried here, so a failing provider surfaces on the first
   * get and not at construction.
   */
  public UserModule_ProvideStoreManagerFactory(UserModule module, Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider, Provider<BusProvider> busProvider,
      Provider<MetricsReporter> metricsReporterProvider, Provider<GAManager> gaManagerProvider,
      Provider<AppflyerReporter> appflyerReporterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.busProvider = busProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.gaManagerProvider = gaManagerProvider;
    this.appflyerReporterProvider = appflyerReporterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StoreManager get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: context,
    // profile manager, Thrift connector, account manager, billing repository, bus, metrics, GA,
    // Appflyer, scheduler. If the fourth throws, the remaining six are never asked and the module
    // is not called. A null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideStoreManager(contextProvider.get(), profileManagerProvider.get(), thriftConnectorProvider.get(), accountManagerProvider.get(), billingRepositoryProvider.get(), busProvider.get(), metricsReporterProvider.get(), gaManagerProvider.get(), appflyerReporterProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor, forwarding the module and ten providers in
   * the same order.
   */
  public static UserModule_ProvideStoreManagerFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider, Provider<BusProvider> busProvider,
      Provider<MetricsReporter> metricsReporterProvider, Provider<GAManager> gaManagerProvider,
      Provider<AppflyerReporter> appflyerReporterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UserModule_ProvideStoreManagerFactory(module, contextProvider, profileManagerProvider, thriftConnectorProvider, accountManagerProvider, billingRepositoryProvider, busProvider, metricsReporterProvider, gaManagerProvider, appflyerReporterProvider, schedulerProvider);
  }
}
