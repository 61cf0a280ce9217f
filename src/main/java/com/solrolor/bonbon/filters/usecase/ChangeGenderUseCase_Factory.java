/*
 * Builds ChangeGenderUseCase objects from a ChangeGenderMapper provider and an
 * UpdatePreferencesUseCase provider. The constructor and create keep both unresolved, and get
 * reads each once per call to build a new use case. Unlike the city and country factories, no
 * SchedulerProvider is passed.
 */
package com.solrolor.bonbon.filters.usecase;

import com.solrolor.bonbon.filters.mapper.ChangeGenderMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeGenderUseCase_Factory implements Factory<ChangeGenderUseCase> {
  private final Provider<ChangeGenderMapper> changeGenderMapperProvider;

  private final Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider;

  public ChangeGenderUseCase_Factory(Provider<ChangeGenderMapper> changeGenderMapperProvider,
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider) {
    this.changeGenderMapperProvider = changeGenderMapperProvider;
    this.updatePreferencesUseCaseProvider = updatePreferencesUseCaseProvider;
  }

  @Override
  public ChangeGenderUseCase get() {
    // A new use case is returned each time, because this factory keeps no cached instance.
    return new ChangeGenderUseCase(changeGenderMapperProvider.get(), updatePreferencesUseCaseProvider.get());
  }

  public static ChangeGenderUseCase_Factory create(
      Provider<ChangeGenderMapper> changeGenderMapperProvider,
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider) {
    return new ChangeGenderUseCase_Factory(changeGenderMapperProvider, updatePreferencesUseCaseProvider);
  }
}
