/*
 * Builds ChangeCountryUseCase objects from four stored providers: a PreferencesManager, a
 * ChangeCountryMapper, an UpdatePreferencesUseCase and a SchedulerProvider. The constructor and
 * create only hold on to the providers, so nothing is resolved until get runs. Each get call reads
 * every provider once and hands the results to a new use case.
 */
package com.solrolor.bonbon.filters.usecase;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.filters.mapper.ChangeCountryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCountryUseCase_Factory implements Factory<ChangeCountryUseCase> {
  /**
   * Unlike the city factory, this one also supplies the PreferencesManager directly, alongside the
   * UpdatePreferencesUseCase that UpdatePreferencesUseCase_Factory builds from the same kind of
   * manager.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ChangeCountryMapper> changeCountryMapperProvider;

  private final Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChangeCountryUseCase_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ChangeCountryMapper> changeCountryMapperProvider,
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.changeCountryMapperProvider = changeCountryMapperProvider;
    this.updatePreferencesUseCaseProvider = updatePreferencesUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangeCountryUseCase get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the later ones
    // from being read and no use case is returned.
    return new ChangeCountryUseCase(preferencesManagerProvider.get(), changeCountryMapperProvider.get(), updatePreferencesUseCaseProvider.get(), schedulerProvider.get());
  }

  public static ChangeCountryUseCase_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ChangeCountryMapper> changeCountryMapperProvider,
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChangeCountryUseCase_Factory(preferencesManagerProvider, changeCountryMapperProvider, updatePreferencesUseCaseProvider, schedulerProvider);
  }
}
