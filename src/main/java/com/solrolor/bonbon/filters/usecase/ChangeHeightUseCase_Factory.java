/*
 * Builds ChangeHeightUseCase objects, each wired to the UpdatePreferencesUseCase that the stored
 * provider returns at the moment get runs.
 */
package com.solrolor.bonbon.filters.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeHeightUseCase_Factory implements Factory<ChangeHeightUseCase> {
  private final Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider;

  public ChangeHeightUseCase_Factory(
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider) {
    this.updatePreferencesUseCaseProvider = updatePreferencesUseCaseProvider;
  }

  @Override
  public ChangeHeightUseCase get() {
    // As in the age factory, the use case receives only the preference updater, with no mapper or
    // scheduler source.
    return new ChangeHeightUseCase(updatePreferencesUseCaseProvider.get());
  }

  public static ChangeHeightUseCase_Factory create(
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider) {
    return new ChangeHeightUseCase_Factory(updatePreferencesUseCaseProvider);
  }
}
