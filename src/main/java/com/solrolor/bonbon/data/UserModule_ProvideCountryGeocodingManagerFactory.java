/*
 * Supplies a CountryGeocodingManager to Dagger by passing the values of six providers to
 * UserModule.provideCountryGeocodingManager. The constructor, or the static create method, stores
 * the module and the providers. get() then reads each provider and hands the values to the module
 * method in its parameter order. The class caches nothing, so every get() call runs the module
 * method again and asks every provider anew.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.LocationSettingsManager;
import com.solrolor.bonbon.data.managers.CountryGeocodingManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so callers reach the manager only through get() and never
 * call the module directly.
 */
public final class UserModule_ProvideCountryGeocodingManagerFactory implements Factory<CountryGeocodingManager> {
  /**
   * Owns the provide method that builds the manager; it is set once and shared by every later
   * get() call.
   */
  private final UserModule module;

  private final Provider<BusProvider> busProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  private final Provider<GAManager> gaManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<LocationSettingsManager> locationSettingsManagerProvider;

  /**
   * Takes the providers as they are, without reading them, so no dependency is built until get()
   * runs.
   */
  public UserModule_ProvideCountryGeocodingManagerFactory(UserModule module,
      Provider<BusProvider> busProvider, Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<GAManager> gaManagerProvider, Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<LocationSettingsManager> locationSettingsManagerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.gaManagerProvider = gaManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.locationSettingsManagerProvider = locationSettingsManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are read in this order: bus, location
   * tracking, GA, Thrift, metrics, location settings. That order must match the parameters of the
   * module method.
   */
  @Override
  public CountryGeocodingManager get() {
    CountryGeocodingManager countryGeocodingManager = module.provideCountryGeocodingManager(busProvider.get(), locationTrackingManagerProvider.get(), gaManagerProvider.get(), thriftConnectorProvider.get(), metricsReporterProvider.get(), locationSettingsManagerProvider.get());
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNull(countryGeocodingManager, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does nothing beyond calling the constructor with the same arguments in the same order.
   */
  public static UserModule_ProvideCountryGeocodingManagerFactory create(UserModule module,
      Provider<BusProvider> busProvider, Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<GAManager> gaManagerProvider, Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<LocationSettingsManager> locationSettingsManagerProvider) {
    return new UserModule_ProvideCountryGeocodingManagerFactory(module, busProvider, locationTrackingManagerProvider, gaManagerProvider, thriftConnectorProvider, metricsReporterProvider, locationSettingsManagerProvider);
  }
}
