/*
 * Builds ChangeAgeUseCase objects from a stored Provider of UpdatePreferencesUseCase, which is
 * only read when get runs.
 */
package com.solrolor.bonbon.filters.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAgeUseCase_Factory implements Factory<ChangeAgeUseCase> {
  private final Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider;

  public ChangeAgeUseCase_Factory(
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider) {
    this.updatePreferencesUseCaseProvider = updatePreferencesUseCaseProvider;
  }

  @Override
  public ChangeAgeUseCase get() {
    // The provider is asked again on every call, so whether use cases share one updater depends on
    // how that provider is bound.
    return new ChangeAgeUseCase(updatePreferencesUseCaseProvider.get());
  }

  public static ChangeAgeUseCase_Factory create(
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider) {
    return new ChangeAgeUseCase_Factory(updatePreferencesUseCaseProvider);
  }
}
