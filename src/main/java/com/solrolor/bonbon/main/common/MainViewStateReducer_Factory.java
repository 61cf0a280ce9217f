/*
 * Builds a MainViewStateReducer from a profile manager, a CommonOrmService, a MainViewStateMapper
 * and a SchedulerProvider, each held as a provider. Construction only stores the providers. get()
 * resolves all four in that order and hands them to a new reducer, so the reducer's dependencies
 * are fetched when it is requested, not when this factory is made.
 */
package com.solrolor.bonbon.main.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewStateReducer_Factory implements Factory<MainViewStateReducer> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<MainViewStateMapper> mainViewStateMapperProvider;

  /**
   * Named schedulerProvider, but it holds a javax.inject Provider of the app's SchedulerProvider;
   * get() unwraps it with schedulerProvider.get().
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public MainViewStateReducer_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<MainViewStateMapper> mainViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.mainViewStateMapperProvider = mainViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MainViewStateReducer get() {
    return new MainViewStateReducer(profileManagerProvider.get(), commonOrmServiceProvider.get(), mainViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static MainViewStateReducer_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<MainViewStateMapper> mainViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MainViewStateReducer_Factory(profileManagerProvider, commonOrmServiceProvider, mainViewStateMapperProvider, schedulerProvider);
  }
}
