/*
 * Supplies a LikedByManager to Dagger by calling UserModule.providesLikedByManager with a
 * ProfileManager, ThriftConnector, AppDatabase and SchedulerProvider. Each of these comes from a
 * provider stored by the constructor. The providers are read only inside get(), left to right, so
 * nothing is resolved when the factory is created. Because no instance is kept, each get() call
 * goes through the module method again.
 */
package com.solrolor.bonbon.data;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.likedby.LikedByManager;
import com.solrolor.bonbon.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesLikedByManagerFactory implements Factory<LikedByManager> {
  private final UserModule module;

  /**
   * Supplies the ProfileManager that is given to the module as its first argument.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UserModule_ProvidesLikedByManagerFactory(UserModule module,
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
  public LikedByManager get() {
    // A failure in any provider propagates before the module runs; a null LikedByManager is turned
    // into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.providesLikedByManager(profileManagerProvider.get(), thriftConnectorProvider.get(), appDatabaseProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, with the same four providers after the module.
   */
  public static UserModule_ProvidesLikedByManagerFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UserModule_ProvidesLikedByManagerFactory(module, profileManagerProvider, thriftConnectorProvider, appDatabaseProvider, schedulerProvider);
  }
}
