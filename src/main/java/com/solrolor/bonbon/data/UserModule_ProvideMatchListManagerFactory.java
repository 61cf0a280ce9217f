/*
 * Supplies a MatchListManager to Dagger by passing the values of ten providers, an Android Context
 * among them, to UserModule.provideMatchListManager. The constructor and create only store the
 * module and the providers, so building the factory creates no dependency. get() reads each
 * provider in the module method's parameter order, calls the module, and refuses a null result.
 * The factory holds no instance, so each get() call builds anew through the module.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;
import com.solrolor.ig.IGManager;
import com.solrolor.report.GAManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory; get() is the only path that produces a MatchListManager.
 */
public final class UserModule_ProvideMatchListManagerFactory implements Factory<MatchListManager> {
  private final UserModule module;

  /**
   * The Android Context comes first in the module call, ahead of the bus, unlike the other
   * factories here, where the bus comes first.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BusProvider> busProvider;

  private final Provider<GAManager> gaManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<WorkAndEducationManager> workAndEducationManagerProvider;

  private final Provider<IGManager> igManagerProvider;

  /**
   * Keeps the parameter order identical to the field order and to the argument order in get(). A
   * dependency added here must be added in create and in get() at the matching position.
   */
  public UserModule_ProvideMatchListManagerFactory(UserModule module,
      Provider<Context> contextProvider, Provider<BusProvider> busProvider,
      Provider<GAManager> gaManagerProvider, Provider<ThriftConnector> thriftConnectorProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<WorkAndEducationManager> workAndEducationManagerProvider,
      Provider<IGManager> igManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.gaManagerProvider = gaManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.workAndEducationManagerProvider = workAndEducationManagerProvider;
    this.igManagerProvider = igManagerProvider;
  }

  /**
   * Reading order is context, bus, GA, Thrift, location tracking, config, ORM, work and education,
   * IG. Left-to-right argument evaluation fixes this sequence.
   */
  @Override
  public MatchListManager get() {
    MatchListManager matchListManager = module.provideMatchListManager(contextProvider.get(), busProvider.get(), gaManagerProvider.get(), thriftConnectorProvider.get(), locationTrackingManagerProvider.get(), configManagerProvider.get(), commonOrmServiceProvider.get(), workAndEducationManagerProvider.get(), igManagerProvider.get());
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // before any caller receives it.
    return Preconditions.checkNotNull(matchListManager, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; the same ten arguments are passed through unchanged.
   */
  public static UserModule_ProvideMatchListManagerFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<BusProvider> busProvider,
      Provider<GAManager> gaManagerProvider, Provider<ThriftConnector> thriftConnectorProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<WorkAndEducationManager> workAndEducationManagerProvider,
      Provider<IGManager> igManagerProvider) {
    return new UserModule_ProvideMatchListManagerFactory(module, contextProvider, busProvider, gaManagerProvider, thriftConnectorProvider, locationTrackingManagerProvider, configManagerProvider, commonOrmServiceProvider, workAndEducationManagerProvider, igManagerProvider);
  }
}
