/*
 * Produces a ProfileManager from seven dependencies taken from providers and passed to
 * DataModule.providesProfileManager. The seven are an Android Context, the bus, analytics, Thrift
 * and REST connectors, and configuration and build helpers. In this package a ProfileManager is
 * required by both the Thrift user labels repository factory and the profile-info-label manager
 * factory. A failure here therefore blocks those as well. Nothing is resolved until get() is
 * called, and nothing is cached between calls.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesProfileManagerFactory
    implements Factory<ProfileManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BusProvider> busProvider;

  private final Provider<GAManager> gaManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<RestConnector> restConnectorProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public DataModule_ProvidesProfileManagerFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<BusProvider> busProvider,
      Provider<GAManager> gaManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<RestConnector> restConnectorProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    // Each provider is stored as given and none is called or null-checked here, so a null provider
    // only shows up as a NullPointerException at the first get().
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.gaManagerProvider = gaManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.restConnectorProvider = restConnectorProvider;
    this.configManagerProvider = configManagerProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public ProfileManager get() {
    // The seven providers are asked in parameter order, starting with the Context. Each get() on
    // this factory asks all seven again, whether or not they return the same objects each time.
    ProfileManager instance =
        module.providesProfileManager(
            contextProvider.get(),
            busProvider.get(),
            gaManagerProvider.get(),
            thriftConnectorProvider.get(),
            restConnectorProvider.get(),
            configManagerProvider.get(),
            buildConfigHelperProvider.get());
    // A null ProfileManager becomes an immediate NullPointerException here, not a later failure
    // inside a dependent such as the labels repository.
    Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  /**
   * The argument order must match the constructor exactly; it is passed through unchanged.
   */
  public static DataModule_ProvidesProfileManagerFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<BusProvider> busProvider,
      Provider<GAManager> gaManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<RestConnector> restConnectorProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new DataModule_ProvidesProfileManagerFactory(
        module,
        contextProvider,
        busProvider,
        gaManagerProvider,
        thriftConnectorProvider,
        restConnectorProvider,
        configManagerProvider,
        buildConfigHelperProvider);
  }
}
