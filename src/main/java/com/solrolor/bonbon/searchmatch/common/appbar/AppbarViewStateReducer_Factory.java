/*
 * Builds an AppbarViewStateReducer from a PreferencesRepository and an AppbarViewStateMapper, each
 * fetched from its own provider on every get call.
 */
package com.solrolor.bonbon.searchmatch.common.appbar;

import com.solrolor.bonbon.searchmatch.repository.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppbarViewStateReducer_Factory implements Factory<AppbarViewStateReducer> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AppbarViewStateMapper> appbarViewStateMapperProvider;

  public AppbarViewStateReducer_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppbarViewStateMapper> appbarViewStateMapperProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appbarViewStateMapperProvider = appbarViewStateMapperProvider;
  }

  @Override
  public AppbarViewStateReducer get() {
    // Arguments reach the reducer constructor in the order repository, then mapper. A new reducer
    // is made per call, and reducers share dependencies only if the providers return the same
    // objects.
    return new AppbarViewStateReducer(preferencesRepositoryProvider.get(), appbarViewStateMapperProvider.get());
  }

  public static AppbarViewStateReducer_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppbarViewStateMapper> appbarViewStateMapperProvider) {
    return new AppbarViewStateReducer_Factory(preferencesRepositoryProvider, appbarViewStateMapperProvider);
  }
}
