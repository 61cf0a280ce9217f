/*
 * Supplies a LikeManager to Dagger through UserModule.providesLikeManager. The module method is
 * fed a ProfileManager, ThriftConnector, AppDatabase and SchedulerProvider taken from the stored
 * providers. Dependencies are fetched only when get() runs, in that order. The module method is
 * called on every get(), since nothing is kept between calls.
 */
package com.solrolor.bonbon.data;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.like.LikeManager;
import com.solrolor.bonbon.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesLikeManagerFactory implements Factory<LikeManager> {
  private final UserModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Supplies the SchedulerProvider passed as the fourth and last argument to providesLikeManager.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UserModule_ProvidesLikeManagerFactory(UserModule module,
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
  public LikeManager get() {
    // If any provider throws, the later ones are skipped and the module is not called; a null
    // LikeManager becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providesLikeManager(profileManagerProvider.get(), thriftConnectorProvider.get(), appDatabaseProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments in the same order as the constructor, which it simply calls.
   */
  public static UserModule_ProvidesLikeManagerFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UserModule_ProvidesLikeManagerFactory(module, profileManagerProvider, thriftConnectorProvider, appDatabaseProvider, schedulerProvider);
  }
}
