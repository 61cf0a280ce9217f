/*
 * Supplies a HistoryManager to Dagger by delegating to UserModule.providesHistoryManager with a
 * ProfileManager, ThriftConnector, AppDatabase and SchedulerProvider. The providers are stored at
 * construction and only read in get(), so the dependencies are resolved at each request rather
 * than when the factory is built. No result is cached: every get() call builds through the module
 * again.
 */
package com.solrolor.bonbon.data;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.history.HistoryManager;
import com.solrolor.bonbon.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesHistoryManagerFactory implements Factory<HistoryManager> {
  private final UserModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  /**
   * Supplies the AppDatabase handed to the module as its third argument.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UserModule_ProvidesHistoryManagerFactory(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HistoryManager get() {
    // Providers are queried left to right; a null from the module throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(module.providesHistoryManager(profileManagerProvider.get(), thriftConnectorProvider.get(), appDatabaseProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with identical arguments in identical order.
   */
  public static UserModule_ProvidesHistoryManagerFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UserModule_ProvidesHistoryManagerFactory(module, profileManagerProvider, thriftConnectorProvider, appDatabaseProvider, schedulerProvider);
  }
}
