/*
 * Supplies a FlirtsManager to Dagger by passing the values of nine providers to
 * UserModule.provideFlirtsManager. The constructor and create only store the module and the
 * providers. get() reads every provider in the module method's parameter order, calls the module,
 * and rejects a null result. Nothing is cached between calls, so each get() builds through the
 * module again.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for FlirtsManager; get() is its single production path.
 */
public final class UserModule_ProvideFlirtsManagerFactory implements Factory<FlirtsManager> {
  /**
   * The module whose provideFlirtsManager performs construction; it is fixed for the life of this
   * factory.
   */
  private final UserModule module;

  private final Provider<BusProvider> busProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * The single String dependency, the user id, is sixth in the argument list here but second in
   * the direct request factory. Position depends on each module method, not on a shared
   * convention.
   */
  private final Provider<String> userIdProvider;

  private final Provider<MatchListManager> matchListManagerProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  /**
   * Stores the ten arguments without reading any provider; the order here must match create and
   * the call in get().
   */
  public UserModule_ProvideFlirtsManagerFactory(UserModule module,
      Provider<BusProvider> busProvider, Provider<ContactsManager> contactsManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ConfigManager> configManagerProvider, Provider<String> userIdProvider,
      Provider<MatchListManager> matchListManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<GiftsManager> giftsManagerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.configManagerProvider = configManagerProvider;
    this.userIdProvider = userIdProvider;
    this.matchListManagerProvider = matchListManagerProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.giftsManagerProvider = giftsManagerProvider;
  }

  /**
   * Reading order is bus, contacts, ORM, Thrift, config, user id, match list, metrics, gifts.
   * Java's left-to-right evaluation fixes this order, so a provider with side effects sees it in
   * this sequence.
   */
  @Override
  public FlirtsManager get() {
    FlirtsManager flirtsManager = module.provideFlirtsManager(busProvider.get(), contactsManagerProvider.get(), commonOrmServiceProvider.get(), thriftConnectorProvider.get(), configManagerProvider.get(), userIdProvider.get(), matchListManagerProvider.get(), metricsReporterProvider.get(), giftsManagerProvider.get());
    // checkNotNull turns a null manager into a NullPointerException carrying this message, instead
    // of letting a null be injected.
    return Preconditions.checkNotNull(flirtsManager, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with identical argument order.
   */
  public static UserModule_ProvideFlirtsManagerFactory create(UserModule module,
      Provider<BusProvider> busProvider, Provider<ContactsManager> contactsManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ConfigManager> configManagerProvider, Provider<String> userIdProvider,
      Provider<MatchListManager> matchListManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<GiftsManager> giftsManagerProvider) {
    return new UserModule_ProvideFlirtsManagerFactory(module, busProvider, contactsManagerProvider, commonOrmServiceProvider, thriftConnectorProvider, configManagerProvider, userIdProvider, matchListManagerProvider, metricsReporterProvider, giftsManagerProvider);
  }
}
