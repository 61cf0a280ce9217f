/*
 * Builds ChangeCityUseCase objects from three stored providers: a ChangeCityMapper, an
 * UpdatePreferencesUseCase and a SchedulerProvider. The constructor and create only keep the
 * providers, so no dependency is resolved until get is called. Each get call then reads every
 * provider once and passes the values to a new use case.
 */
package com.solrolor.bonbon.filters.usecase;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.filters.mapper.ChangeCityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCityUseCase_Factory implements Factory<ChangeCityUseCase> {
  private final Provider<ChangeCityMapper> changeCityMapperProvider;

  private final Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChangeCityUseCase_Factory(Provider<ChangeCityMapper> changeCityMapperProvider,
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.changeCityMapperProvider = changeCityMapperProvider;
    this.updatePreferencesUseCaseProvider = updatePreferencesUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangeCityUseCase get() {
    // The argument order has to match the ChangeCityUseCase constructor: mapper first, then the
    // preference updater, then the scheduler source.
    return new ChangeCityUseCase(changeCityMapperProvider.get(), updatePreferencesUseCaseProvider.get(), schedulerProvider.get());
  }

  public static ChangeCityUseCase_Factory create(
      Provider<ChangeCityMapper> changeCityMapperProvider,
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChangeCityUseCase_Factory(changeCityMapperProvider, updatePreferencesUseCaseProvider, schedulerProvider);
  }
}
