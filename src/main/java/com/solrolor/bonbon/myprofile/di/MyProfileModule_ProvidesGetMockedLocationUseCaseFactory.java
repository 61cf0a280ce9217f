/*
 * Combines a ConfigManager and a SchedulerProvider through MyProfileModule's
 * providesGetMockedLocationUseCase and returns the use case it builds. Each dependency is read
 * from its provider on every get call.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.myprofile.usecase.GetMockedLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesGetMockedLocationUseCaseFactory implements Factory<GetMockedLocationUseCase> {
  private final MyProfileModule module;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MyProfileModule_ProvidesGetMockedLocationUseCaseFactory(MyProfileModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMockedLocationUseCase get() {
    // The ConfigManager is fetched before the scheduler provider. If either provider throws, the
    // module method is never called. A null result from the module raises a NullPointerException
    // with the quoted message.
    return Preconditions.checkNotNull(module.providesGetMockedLocationUseCase(configManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments in the same order.
   */
  public static MyProfileModule_ProvidesGetMockedLocationUseCaseFactory create(
      MyProfileModule module, Provider<ConfigManager> configManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MyProfileModule_ProvidesGetMockedLocationUseCaseFactory(module, configManagerProvider, schedulerProvider);
  }
}
