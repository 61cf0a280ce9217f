/*
 * Supplies a PreferencesManager to Dagger by passing the values of six providers to
 * UserModule.providePreferencesManager. Construction, directly or through create, stores the
 * module and the providers without reading them. Each get() call reads every provider, calls the
 * module, and checks for null. Nothing is cached, so every call goes through the module again.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract for PreferencesManager.
 */
public final class UserModule_ProvidePreferencesManagerFactory implements Factory<PreferencesManager> {
  private final UserModule module;

  private final Provider<BusProvider> busProvider;

  /**
   * Supplies the CommonOrmService that the other factories here name commonOrmServiceProvider;
   * only the field name differs.
   */
  private final Provider<CommonOrmService> ormServiceProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  /**
   * Both a RestConnector and a ThriftConnector are supplied to this manager, the only one of these
   * factories that takes a RestConnector.
   */
  private final Provider<RestConnector> restConnectorProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  public UserModule_ProvidePreferencesManagerFactory(UserModule module,
      Provider<BusProvider> busProvider, Provider<CommonOrmService> ormServiceProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<RestConnector> restConnectorProvider,
      Provider<MetricsReporter> metricsReporterProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.ormServiceProvider = ormServiceProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.restConnectorProvider = restConnectorProvider;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  /**
   * Reading order is bus, ORM, Thrift, location tracking, REST, metrics, matching the module
   * method's parameter order.
   */
  @Override
  public PreferencesManager get() {
    PreferencesManager preferencesManager = module.providePreferencesManager(busProvider.get(), ormServiceProvider.get(), thriftConnectorProvider.get(), locationTrackingManagerProvider.get(), restConnectorProvider.get(), metricsReporterProvider.get());
    // A null manager makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(preferencesManager, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor, with the same arguments in the same order.
   */
  public static UserModule_ProvidePreferencesManagerFactory create(UserModule module,
      Provider<BusProvider> busProvider, Provider<CommonOrmService> ormServiceProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<RestConnector> restConnectorProvider,
      Provider<MetricsReporter> metricsReporterProvider) {
    return new UserModule_ProvidePreferencesManagerFactory(module, busProvider, ormServiceProvider, thriftConnectorProvider, locationTrackingManagerProvider, restConnectorProvider, metricsReporterProvider);
  }
}
