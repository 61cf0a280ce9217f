/*
 * Builds a LoadSocialDataUseCase for the Dagger graph by handing an IGManager, an IGSettings and a
 * SchedulerProvider to MyProfileModule.providesLoadSocialDataUseCase. The constructor or the
 * static create method only stores the module and the three providers. Each get call then asks
 * every provider for a value and calls the module method again, so this factory keeps no instance
 * of its own and adds no caching.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.myprofile.usecase.LoadSocialDataUseCase;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesLoadSocialDataUseCaseFactory implements Factory<LoadSocialDataUseCase> {
  private final MyProfileModule module;

  private final Provider<IGManager> igManagerProvider;

  private final Provider<IGSettings> igSettingsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MyProfileModule_ProvidesLoadSocialDataUseCaseFactory(MyProfileModule module,
      Provider<IGManager> igManagerProvider, Provider<IGSettings> igSettingsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.igManagerProvider = igManagerProvider;
    this.igSettingsProvider = igSettingsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoadSocialDataUseCase get() {
    // Java evaluates the arguments left to right, so the providers are resolved in that order
    // before the module method runs, and a provider that throws stops the call. If the module
    // returns null, checkNotNull throws a NullPointerException with this message instead of
    // handing null to injected code.
    return Preconditions.checkNotNull(module.providesLoadSocialDataUseCase(igManagerProvider.get(), igSettingsProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesLoadSocialDataUseCaseFactory create(MyProfileModule module,
      Provider<IGManager> igManagerProvider, Provider<IGSettings> igSettingsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MyProfileModule_ProvidesLoadSocialDataUseCaseFactory(module, igManagerProvider, igSettingsProvider, schedulerProvider);
  }
}
